/*
 * Stand-in for SyntaxHighlighter 3.0.83's core, shCore.js (no registry serves SyntaxHighlighter 3), under the path
 * the code viewer (Syntaxhighlighter) loads: the build puts the served highlight.js before these lines, and each
 * brush script (shBrushJava.js, ...) is the highlight.js language of that brush. SyntaxHighlighter.all() highlights
 * each <pre class="brush: ALIAS;"> once the page has loaded, in the language of its brush alias.
 */
var SyntaxHighlighter = (function () {
  var languages = {as3: 'actionscript', cf: 'xml', erl: 'erlang', js: 'javascript', jfx: 'java', plain: 'plaintext',
      ps: 'powershell', py: 'python', rails: 'ruby', vb: 'vbnet'};
  function highlight() {
    var blocks = document.querySelectorAll('pre');
    for (var i = 0; i < blocks.length; i++) {
      var brush = /brush:\s*([^;\s]+)/.exec(blocks[i].className);
      if (!brush) continue;
      var language = languages[brush[1]] || brush[1];
      if (!hljs.getLanguage(language)) language = 'plaintext';
      blocks[i].innerHTML = hljs.highlight(blocks[i].textContent, {language: language}).value;
      blocks[i].className += ' hljs';
    }
  }
  return {brushes: {}, all: function () { window.addEventListener('load', highlight); }};
})();
