#!/usr/bin/env bash
# fixpoint.sh [MAXROUNDS] (a developer tool, not part of the build): in a checkout, compile; add every file with errors to build/excluded.txt
# (reason: its first error), repeat until the build compiles. Run from the checkout's root.
set -uo pipefail
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx8g -XX:+UseParallelGC}"
max=${1:-30}
for i in $(seq 1 $max); do
  mkdir -p target; rm -rf target/classes target/test-classes; mvn -B -o -q compile -Dkotlin.compiler.incremental=false > target/fixpoint-build.log 2>&1
  rc=$?
  if [ $rc -eq 0 ]; then echo "round $i: compiles"; rm -f target/fixpoint-build.log; exit 0; fi
  python3 - <<'PY'
import re
log=open('target/fixpoint-build.log',encoding='utf-8',errors='replace').read().splitlines()
first={}
for l in log:
    m=re.match(r'\[ERROR\] (?:e: )?(?:file://)?/\S*?/target/src-subset/(\S+?\.(?:kt|java))(?::\[(\d+),\d+\]|: \((\d+), \d+\)) ?(.*)',l)
    if m:
        f=m.group(1); msg=m.group(4).strip()
        first.setdefault(f,msg[:120])
ex=open('build/excluded.txt').read().splitlines()
have={l.split(' #')[0].strip() for l in ex}
new=[f for f in first if f not in have]
with open('build/excluded.txt','a') as o:
    for f in sorted(new): o.write(f"{f} # does not compile yet: {first[f]}\n")
print(len(new),"newly excluded")
if not new:
    print("\n".join([l for l in log if "ERROR" in l][:40]))
    raise SystemExit(3)
PY
  [ $? -eq 3 ] && { echo "round $i: errors not tied to a file (see target/fixpoint-build.log)"; exit 1; }
done
