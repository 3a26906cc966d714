#!/usr/bin/env bash
# retry.sh: try to bring in every excluded file (pattern lines and hand R files stay); files that still fail go back with
# their previous line (reason kept), new failures get their first error. Run from the checkout's root.
set -uo pipefail
cp build/excluded.txt target/excluded.before 2>/dev/null || { mkdir -p target; cp build/excluded.txt target/excluded.before; }
python3 - <<'PY'
lines=open('build/excluded.txt').read().splitlines()
import re
# pattern lines and the hand R files (their numbers are pinned, aapt writes R) stay
keep=[l for l in lines if '*' in l.split(' #')[0] or re.search(r'(^|/)R[.$]', l.split(' #')[0])]
open('build/excluded.txt','w').write("\n".join(keep)+"\n")
PY
bash build/fixpoint.sh 40
rc=$?
python3 - <<'PY'
old={l.split(' #')[0].strip(): l for l in open('target/excluded.before').read().splitlines() if l.strip()}
new=open('build/excluded.txt').read().splitlines()
out=[]
for l in new:
    k=l.split(' #')[0].strip()
    out.append(old.get(k,l))
# keep the old order where possible
order={k:i for i,k in enumerate(old)}
pat=[l for l in out if '*' in l.split(' #')[0]]
rest=[l for l in out if '*' not in l.split(' #')[0]]
rest.sort(key=lambda l: order.get(l.split(' #')[0].strip(), 10**9))
open('build/excluded.txt','w').write("\n".join(pat+rest)+"\n")
print("excluded before:", len(old), "now:", len(out))
PY
exit $rc
