// Graphics page helpers. The app calls loadSVG('<svg ...>') once the page has loaded and
// drawColor(['Layer_1', ...], fillColor, strokeColor) to highlight the selected layers; a tap
// on a layer is reported back through Android.postMessage(layerId).

function svgLayers() {
    return document.querySelectorAll('#svgContainer [id^="Layer_"]');
}

function loadSVG(svgText) {
    var container = document.getElementById('svgContainer');
    container.innerHTML = svgText;
    var layers = svgLayers();
    for (var i = 0; i < layers.length; i++) {
        var layer = layers[i];
        layer.setAttribute('data-fill', layer.getAttribute('fill') || '');
        layer.setAttribute('data-stroke', layer.getAttribute('stroke') || '');
        layer.addEventListener('click', function (event) {
            event.stopPropagation();
            Android.postMessage(this.id);
        });
    }
}

function drawColor(layerIds, fillColor, strokeColor) {
    var layers = svgLayers();
    for (var i = 0; i < layers.length; i++) {
        var layer = layers[i];
        var selected = layerIds.indexOf(layer.id) >= 0;
        layer.setAttribute('fill', selected ? fillColor : layer.getAttribute('data-fill'));
        layer.setAttribute('stroke', selected ? strokeColor : layer.getAttribute('data-stroke'));
    }
}

void 0;
