#!/usr/bin/env python3
"""Rewrites a copy of an AAR's res so that aapt 10 (API 29) reads it: values <id> tags become <item type="id">,
macros are put in place where they are used, an attribute listed twice in one declare-styleable is listed once,
android:lStar (API 31) is dropped, an android: attribute is not given a format again, and an id that a layout
names before the view that declares it is declared where it is named, and a dimen written as a percentage is
marked as a fraction. Usage: fix-aar-res.py RES_DIR"""
import os, re, sys

root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
texts = {p: open(p, encoding='utf-8').read() for p in files}
macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for p, t in texts.items():
    macros.update(macro_re.findall(t))

def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

for p, t in texts.items():
    n = macro_re.sub('', t)
    n = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], n)
    n = re.sub(r'<id name=', '<item type="id" name=', n)
    n = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, n, flags=re.S)
    n = re.sub(r'[^\n]*android:lStar[^\n]*\n', '', n)
    n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', n)
    n = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', n)
    if '/values' not in p:
        n = n.replace('"@id/', '"@+id/')
    if n != t:
        open(p, 'w', encoding='utf-8').write(n)
