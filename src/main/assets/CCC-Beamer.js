// Injected into the announcements feed page after it loads. The app then calls
// setupOnCloseButton(); events go back through Android.postMessage(JSON text
// {messageType: "beamer", payload: eventName}) with eventName "onClose" or "closeButtonNotFound".

function cccBeamerPost(eventName) {
    Android.postMessage(JSON.stringify({ messageType: 'beamer', payload: eventName }));
}

function setupOnCloseButton() {
    var closeButton = document.querySelector('[aria-label="Close"], [aria-label="close"], .close, .closeButton, #closeButton');
    if (!closeButton) {
        cccBeamerPost('closeButtonNotFound');
        return;
    }
    closeButton.addEventListener('click', function (event) {
        event.preventDefault();
        cccBeamerPost('onClose');
    });
}
