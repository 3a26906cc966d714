#!/usr/bin/env python3
"""fiximports.py FILE... (a developer tool, not part of the build; run from a checkout's root): point imports of names that their package does not declare at the one package that does (from src/main/java and stubs/; the inventory's candidate wins when several do). Prints each change: check it."""
import os, re, sys, csv
roots = ['src/main/java', 'stubs']
decl = {}  # name -> set(packages)
have = set()
rx = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|inline|suspend|operator|infix|enum|annotation|value|const|lateinit|@\w+(?:\([^)]*\))?)\s+)*(?:fun|val|var|class|object|interface|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)')
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            p = os.path.join(d, f)
            try: src = open(p, encoding='utf-8', errors='replace').read()
            except Exception: continue
            m = re.search(r'^package\s+([\w.]+)', src, re.M)
            pkg = m.group(1) if m else ''
            names = set()
            if f.endswith('.java'):
                names.add(f[:-5].split('.')[0])
                for mm in re.finditer(r'^public\s+(?:final\s+|abstract\s+)*(?:class|interface|enum)\s+(\w+)', src, re.M): names.add(mm.group(1))
            else:
                for line in src.splitlines():
                    mm = rx.match(line)
                    if mm: names.add(mm.group(1))
            for n in names:
                decl.setdefault(n, set()).add(pkg); have.add((pkg, n))
cand = {}
try:
    for row in csv.reader(open('../shared/inventory/phantom_imports.tsv'), delimiter='\t'):
        if len(row) >= 5 and row[4] not in ('-', ''): cand[(row[0], row[1])] = row[4].split(',')[0].strip()
except Exception: pass
for path in sys.argv[1:]:
    s = open(path, encoding='utf-8').read(); out = []; changed = False
    for line in s.split('\n'):
        m = re.match(r'^import\s+([\w.]+)\.(\w+)(\s+as\s+\w+)?\s*$', line)
        if m:
            pkg, n = m.group(1), m.group(2)
            if (pkg, n) not in have and not os.path.exists(os.path.join('target/classes', *pkg.split('.'), n + '.class')) and not pkg.startswith(('razerdp', 'com.chad', 'com.alibaba', 'com.blankj', 'com.airbnb', 'com.bumptech', 'org', 'rx', 'dagger', 'coil', 'com.github') + (('android', 'androidx', 'kotlin', 'java', 'javax', 'org.', 'com.google', 'io.', 'okhttp3', 'okio', 'retrofit'))):
                # a class's member imported through its class (pkg = a.b.Cls)?
                parent = pkg.rsplit('.', 1)
                if len(parent) == 2 and (parent[0], parent[1]) in have:
                    out.append(line); continue
                ps = decl.get(n, set())
                tgt = cand.get((pkg, n)) if cand.get((pkg, n)) in ps else (next(iter(ps)) if len(ps) == 1 else None)
                if tgt:
                    line = f'import {tgt}.{n}{m.group(3) or ""}'; changed = True
                    print(f'{path}: {pkg}.{n} -> {tgt}.{n}')
                elif ps:
                    print(f'{path}: {pkg}.{n} ambiguous: {sorted(ps)}')
        out.append(line)
    if changed: open(path, 'w', encoding='utf-8').write('\n'.join(out))
