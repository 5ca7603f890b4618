// The page's side of the web share: lists the phone's files (getReceived), downloads them
// (download, header "index"), sends the picked files (sendFileListInfo, then sendFromPC each,
// header "index") and cancels a send (cancelTransfer, header "index").
var phoneFiles = [];
var pcFiles = [];
var uploads = [];

function sizeText(size) {
    var units = ["B", "KB", "MB", "GB"];
    var unit = 0;
    while (size >= 1024 && unit < units.length - 1) {
        size /= 1024;
        unit++;
    }
    return size.toFixed(unit == 0 ? 0 : 1) + " " + units[unit];
}

function row(list, index, name, detail, icon) {
    var li = document.createElement("li");
    if (icon) {
        var img = document.createElement("img");
        img.src = icon;
        li.appendChild(img);
    }
    var span = document.createElement("span");
    span.className = "name";
    span.textContent = name;
    li.appendChild(span);
    var state = document.createElement("span");
    state.textContent = detail;
    li.appendChild(state);
    list.appendChild(li);
    return li;
}

function showPhoneFiles() {
    var list = document.getElementById("phoneFiles");
    list.innerHTML = "";
    phoneFiles.forEach(function (file, i) {
        var li = row(list, i, file.fileName, sizeText(file.size), baseUrl + "docImage/" + i + "/doc");
        var button = document.createElement("button");
        button.textContent = "Download";
        button.onclick = function () { download(i); };
        li.appendChild(button);
    });
}

function fetchFile(i) {
    return fetch(baseUrl + "download", { headers: { index: String(i) } }).then(function (resp) {
        return resp.blob();
    });
}

function save(blob, name) {
    var a = document.createElement("a");
    a.href = URL.createObjectURL(blob);
    a.download = name;
    document.body.appendChild(a);
    a.click();
    a.remove();
}

function download(i) {
    fetchFile(i).then(function (blob) { save(blob, phoneFiles[i].fileName); });
}

function downloadAll() {
    var zip = new JSZip();
    var jobs = phoneFiles.map(function (file, i) {
        return fetchFile(i).then(function (blob) { zip.file(file.fileName, blob); });
    });
    Promise.all(jobs).then(function () {
        return zip.generateAsync({ type: "blob" });
    }).then(function (blob) { save(blob, "files.zip"); });
}

function showPcFiles(cancelled) {
    var list = document.getElementById("pcFiles");
    list.innerHTML = "";
    pcFiles.forEach(function (file, i) {
        if (cancelled.indexOf(i) >= 0) file.state = "Cancelled";
        var li = row(list, i, file.fileName, file.state, null);
        if (file.state == "Waiting" || file.state == "Sending") {
            var button = document.createElement("button");
            button.textContent = "Cancel";
            button.onclick = function () { cancel(i); };
            li.appendChild(button);
        }
    });
}

function cancel(i) {
    fetch(baseUrl + "cancelTransfer", { method: "POST", headers: { index: String(i) } });
    if (uploads[i]) uploads[i].abort();
    pcFiles[i].state = "Cancelled";
    showPcFiles([]);
}

function sendOne(i, file) {
    return new Promise(function (done) {
        if (pcFiles[i].state == "Cancelled") return done();
        var form = new FormData();
        form.append("file", file, file.name);
        var xhr = new XMLHttpRequest();
        uploads[i] = xhr;
        xhr.open("POST", baseUrl + "sendFromPC");
        xhr.setRequestHeader("index", String(i));
        pcFiles[i].state = "Sending";
        xhr.upload.onprogress = function (e) {
            if (e.lengthComputable) pcFiles[i].state = Math.floor(e.loaded * 100 / e.total) + "%";
            showPcFiles([]);
        };
        xhr.onloadend = function () {
            if (pcFiles[i].state != "Cancelled") pcFiles[i].state = xhr.status == 202 ? "Sent" : "Failed";
            showPcFiles([]);
            done();
        };
        xhr.send(form);
    });
}

function send() {
    var picked = Array.prototype.slice.call(document.getElementById("picker").files);
    if (picked.length == 0) return;
    var first = pcFiles.length;
    var infos = picked.map(function (file) {
        return { fileName: file.name, friendlyName: file.name, mimeType: file.type, size: file.size, lastModified: file.lastModified };
    });
    infos.forEach(function (info) { info.state = "Waiting"; pcFiles.push(info); });
    showPcFiles([]);
    fetch(baseUrl + "sendFileListInfo", { method: "POST", headers: { "Content-Type": "application/json" }, body: JSON.stringify(infos) })
        .then(function () {
            return picked.reduce(function (chain, file, k) {
                return chain.then(function () { return sendOne(first + k, file); });
            }, Promise.resolve());
        });
}

function poll() {
    fetch(baseUrl + "getFilesLength").then(function (resp) { return resp.text(); }).then(function (text) {
        var comma = text.indexOf(",");
        var count = parseInt(text.substring(0, comma));
        var cancelled = JSON.parse(text.substring(comma + 1));
        if (cancelled.length > 0) showPcFiles(cancelled);
        if (count != phoneFiles.length) {
            return fetch(baseUrl + "getReceived").then(function (resp) { return resp.json(); }).then(function (files) {
                phoneFiles = files;
                showPhoneFiles();
            });
        }
    }).catch(function () {});
}

document.getElementById("send").onclick = send;
document.getElementById("downloadAll").onclick = downloadAll;
poll();
setInterval(poll, 2000);
