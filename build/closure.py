#!/usr/bin/env python3
"""closure.py ERRFILE ROOT... (a developer tool, not part of the build; run from a checkout's root): the files that ROOT files reach (imports and same-package names) and which of them have errors in ERRFILE (e.g. target/try-all.err)."""
import os, re, sys
rx = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|inline|suspend|operator|infix|enum|annotation|value|const|lateinit|@\w+(?:\([^)]*\))?)\s+)*(?:fun|val|var|class|object|interface|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)')
decl = {}; pkgof = {}; src = {}
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        p = os.path.join(d, f); rel = p[len('src/main/java/'):]
        s = open(p, encoding='utf-8', errors='replace').read(); src[rel] = s
        m = re.search(r'^package\s+([\w.]+)', s, re.M); pkg = m.group(1) if m else ''; pkgof[rel] = pkg
        names = set()
        if f.endswith('.java'):
            names.add(f[:-5].split('.')[0])
        else:
            for line in s.splitlines():
                mm = rx.match(line)
                if mm: names.add(mm.group(1))
        for n in names: decl.setdefault((pkg, n), set()).add(rel)
bypkg = {}
for (pkg, n), fs in decl.items(): bypkg.setdefault(pkg, {}).setdefault(n, set()).update(fs)
def deps(rel):
    s = src[rel]; out = set()
    for m in re.finditer(r'^import\s+([\w.]+)\.(\w+)', s, re.M):
        out |= decl.get((m.group(1), m.group(2)), set())
        out |= decl.get((m.group(1).rsplit('.',1)[0], m.group(1).rsplit('.',1)[-1]), set())
    toks = set(re.findall(r'\b[A-Za-z_]\w*\b', s))
    for n, fs in bypkg.get(pkgof[rel], {}).items():
        if n in toks: out |= fs
    out.discard(rel); return out
err = set(l.split(':')[0] for l in open(sys.argv[1]) if ':' in l and not l.startswith('['))
seen = set(); stack = list(sys.argv[2:])
while stack:
    r = stack.pop()
    if r in seen or r not in src: continue
    seen.add(r); stack.extend(deps(r))
bad = sorted(seen & err)
print(len(seen), 'reachable;', len(bad), 'with errors')
for b in bad: print(b)
