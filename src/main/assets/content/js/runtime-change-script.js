// Runs in the question page: marks the multiple-choice items the student selects, tells the app
// through the McqItemListener bridge, and carries out the actions the app asks for (JsActions).
var questionActionsEnabled = true;

function mcqItems() {
    return document.querySelectorAll('[id^="mcqItemId_"]');
}

// The item id is "mcqItemId_" + choice index + "1" + question id + instance number.
function mcqItemIndex(item) {
    return parseInt(item.id.charAt('mcqItemId_'.length), 10);
}

function onMcqItemClicked(item) {
    if (!questionActionsEnabled) return;
    var wasSelected = item.classList.contains('selected');
    mcqItems().forEach(function (other) { other.classList.remove('selected'); });
    if (wasSelected) {
        McqItemListener.onNothingSelected();
    } else {
        item.classList.add('selected');
        McqItemListener.onItemSelected(mcqItemIndex(item));
    }
}

function addImagesOnErrorAction() {
    mcqItems().forEach(function (item) {
        item.addEventListener('click', function () { onMcqItemClicked(item); });
    });
    document.querySelectorAll('img').forEach(function (img) {
        img.onerror = function () { img.style.display = 'none'; };
    });
}

function enableQuestionActions(isEnabled) {
    questionActionsEnabled = isEnabled;
    document.body.classList.toggle('disabled', !isEnabled);
}

function showQuestionLoader(isShown) {
    var loader = document.getElementById('questionLoader');
    if (!loader) {
        loader = document.createElement('div');
        loader.id = 'questionLoader';
        loader.className = 'loader';
        document.body.appendChild(loader);
    }
    loader.style.display = isShown ? 'block' : 'none';
}

function changeMcqItem(id, classes) {
    var item = document.getElementById(id);
    if (item) item.className = classes;
}

function selectMcqItem(id) {
    var item = document.getElementById(id);
    if (item) item.classList.add('selected');
}

function deselectMcqItem(id) {
    var item = document.getElementById(id);
    if (item) item.classList.remove('selected');
}
