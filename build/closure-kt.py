#!/usr/bin/env python3
"""Pending files the core's Kotlin reaches: reads javac's -verbose log of the core (closure-log.txt), takes the Kotlin
classes javac loaded, maps them to their pending .kt files, follows those files' references (by the name of a class or
of a top-level function or property: same package, import or qualified use) to other pending .kt and .java files, and
prints the pending .java files found that javac has not loaded yet; the pending .kt files reached go to
OUT/closure-kt-files.txt. Used by build/closure.sh: python3 build/closure-kt.py OUT_DIR"""
import os, re, sys
out = sys.argv[1]; root = 'src/pending/java'
log = open(os.path.join(out, 'closure-log.txt'), encoding='utf-8', errors='replace').read()
loaded_kt = set(m.replace('/', '.') for m in re.findall(r'kotlin-classes/([\w/$]+)\.class', log))
loaded_kt = {c.split('$')[0] for c in loaded_kt}
loaded_src = set(re.findall(r'\[parsing started \w+\[(?:[^\]]*/)?(src/pending/java/[^\]]+\.java)\]', log))
files = []
for d, _, fs in os.walk(root):
    files += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
text, pkg, decl = {}, {}, {}
for f in files:
    t = open(f, encoding='utf-8', errors='replace').read(); text[f] = t
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pkg[f] = m.group(1) if m else ''
    names = {os.path.basename(f).rsplit('.', 1)[0]}
    if f.endswith('.kt'):
        names |= set(re.findall(r'\b(?:class|object|interface)\s+(\w+)', t))
        names.add(os.path.basename(f)[:-3] + 'Kt')
        names |= set(re.findall(r'^(?:[a-z]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)', t, re.M))
    decl[f] = names
by_name = {}
for f, ns in decl.items():
    for n in ns: by_name.setdefault(n, []).append(f)
def refs(f):
    t = text[f]; found = set()
    for w in set(re.findall(r'\b[A-Za-z_]\w*\b', t)):
        for g in by_name.get(w, ()):
            if g != f and (pkg[g] == pkg[f] or (pkg[g] + '.' + w) in t or ('import ' + pkg[g] + '.*') in t):
                found.add(g)
    return found
queue = [f for f in files if f.endswith('.kt') and any(pkg[f] + '.' + n in loaded_kt for n in decl[f])]
seen = set(queue)
while queue:
    f = queue.pop()
    for g in refs(f):
        if g not in seen and (g.endswith('.kt') or g not in loaded_src):
            seen.add(g)
            if g.endswith('.kt'): queue.append(g)
for f in sorted(g for g in seen if g.endswith('.java') and g not in loaded_src):
    print(f)
with open(os.path.join(out, 'closure-kt-files.txt'), 'w') as kt:
    kt.writelines(g + '\n' for g in sorted(g for g in seen if g.endswith('.kt')))
