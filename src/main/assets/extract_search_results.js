// Injected by SearchEngineWebView into a search engine's result page (after onPageFinished, and again every 400 ms
// until the engine is finished). The app replaces __ENGINE__ and __NUMBER__ with JSON string literals.
// The script's value is either null (the page is not ready yet: ask again later) or a JSON string
//   {"status": "ok" | "verify" | "empty",
//    "results": [{"kind": "number_service" | "web", "title": "...", "snippet": "...", "url": "..."}]}
// "verify": the engine shows its captcha / security verification page; "empty": the page has loaded but nothing
// on it is about the number; "ok": at least one result is about the number (a number-tag card, or a result whose
// text contains the number): those are "number_service", the others "web". A block without both a title and a
// snippet is left out.
// Plain ES5 only.
(function (engine, number) {
  var ENGINES = {
    baidu: {
      verify: '.passMod_dialog-body',
      container: '#content_left',
      block: '.c-container',
      title: 'h3',
      card: '.op_fraudphone_word',
      empty: '.nors'
    },
    sogou: {
      verify: '#seccodeForm',
      container: '.results',
      block: '.vrwrap',
      title: 'h3',
      card: '.haoma-tag',
      empty: '#noresult_part1_container'
    },
    so360: {
      verify: '#verify-wrap',
      container: 'ul.result',
      block: 'li.res-list',
      title: 'h3',
      card: '.mohe-tag',
      empty: '#no-result'
    }
  };
  var INLINE = /^(A|ABBR|B|BDI|BDO|CITE|CODE|EM|FONT|I|MARK|Q|S|SMALL|SPAN|STRONG|SUB|SUP|U)$/;

  function answer(status, results) {
    return JSON.stringify({ status: status, results: results });
  }

  // Text of a node with a space around each block element, leaving out the node skip.
  function textOf(node, skip) {
    if (node === skip) {
      return '';
    }
    if (node.nodeType === 3) {
      return node.nodeValue;
    }
    if (node.nodeType !== 1 || /^(SCRIPT|STYLE|NOSCRIPT|TEMPLATE)$/.test(node.nodeName.toUpperCase())) {
      return '';
    }
    var text = '';
    for (var child = node.firstChild; child; child = child.nextSibling) {
      var part = textOf(child, skip);
      text += child.nodeType === 1 && !INLINE.test(child.nodeName.toUpperCase()) ? ' ' + part + ' ' : part;
    }
    return text;
  }

  function clean(text) {
    return String(text || '').replace(/[\s\u00a0\u3000]+/g, ' ').replace(/^ | $/g, '');
  }

  var config = ENGINES[engine];
  if (!config) {
    return answer('empty', []);
  }
  if (document.readyState !== 'complete' || !document.body) {
    return null;
  }
  if (document.querySelector(config.verify) || /验证/.test(document.title || '')) {
    return answer('verify', []);
  }
  var container = document.querySelector(config.container);
  if (!container) {
    return document.querySelector(config.empty) ? answer('empty', []) : null;
  }

  var digits = String(number || '').replace(/\D/g, '');
  if (digits.length > 11 && digits.indexOf('86') === 0) {
    digits = digits.substring(2);
  }
  var blocks = container.querySelectorAll(config.block);
  var results = [];
  var aboutNumber = 0;
  for (var i = 0; i < blocks.length; i++) {
    var block = blocks[i];
    var titleElement = block.querySelector(config.title);
    var title = titleElement ? clean(textOf(titleElement, null)) : '';
    var snippet = clean(textOf(block, titleElement));
    var link = (titleElement && titleElement.querySelector('a[href]')) || block.querySelector('a[href]');
    var url = link ? String(link.href || '') : '';
    if (!title || !snippet) {
      continue; // the app keeps only items with both
    }
    var compact = (title + ' ' + snippet).replace(/[\s\-\u00a0]/g, '');
    var isAboutNumber = block.querySelector(config.card) !== null || (digits.length > 0 && compact.indexOf(digits) >= 0);
    if (isAboutNumber) {
      aboutNumber++;
    }
    results.push({ kind: isAboutNumber ? 'number_service' : 'web', title: title, snippet: snippet, url: url });
  }
  return answer(aboutNumber > 0 ? 'ok' : 'empty', results);
})(__ENGINE__, __NUMBER__);
