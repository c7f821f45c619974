// Injected into the repair methods pages after each page load. Messages go to the app through
// Android.postMessage(JSON text {messageType, payload}), where payload is itself JSON text:
//   UrlChangedMessage {url}, DocumentHeaderChangedMessage {title}, ErrorMessage {error},
//   PrintDocumentMessage {}.
// The app calls configureSideNavView() on the main and search views and configureDetailView()
// on an article.

function repairMethodsPost(messageType, payload) {
    Android.postMessage(JSON.stringify({
        messageType: messageType,
        payload: JSON.stringify(payload || {})
    }));
}

function repairMethodsUrlChanged() {
    repairMethodsPost('UrlChangedMessage', { url: window.location.href });
}

function repairMethodsHeaderChanged() {
    var header = document.querySelector('h1');
    var title = header ? header.textContent.trim() : document.title;
    if (title) {
        repairMethodsPost('DocumentHeaderChangedMessage', { title: title });
    }
}

function configureSideNavView() {
    // The app shows its own search bar, so the page's search box is hidden.
    var searchBoxes = document.querySelectorAll('[role="search"]');
    for (var i = 0; i < searchBoxes.length; i++) {
        searchBoxes[i].style.display = 'none';
    }
}

function configureDetailView() {
    window.scrollTo(0, 0);
    repairMethodsHeaderChanged();
    if (!window.repairMethodsHeaderObserver && window.MutationObserver) {
        window.repairMethodsHeaderObserver = new MutationObserver(repairMethodsHeaderChanged);
        window.repairMethodsHeaderObserver.observe(document.body, { childList: true, subtree: true });
    }
}

if (!window.repairMethodsInstalled) {
    window.repairMethodsInstalled = true;

    // Page navigation that does not reload the page still reports the new URL.
    ['pushState', 'replaceState'].forEach(function (name) {
        var original = history[name];
        history[name] = function () {
            var result = original.apply(this, arguments);
            repairMethodsUrlChanged();
            return result;
        };
    });
    window.addEventListener('popstate', repairMethodsUrlChanged);
    window.addEventListener('hashchange', repairMethodsUrlChanged);

    // Printing is done by the app.
    window.print = function () {
        repairMethodsPost('PrintDocumentMessage', {});
    };

    // An expired session is reported to the app.
    if (window.fetch) {
        var originalFetch = window.fetch;
        window.fetch = function () {
            return originalFetch.apply(this, arguments).then(function (response) {
                if (response.status === 401) {
                    repairMethodsPost('ErrorMessage', { error: 'AuthenticationError' });
                }
                return response;
            });
        };
    }
}
