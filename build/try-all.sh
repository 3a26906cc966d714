#!/usr/bin/env bash
# try-all.sh [REGEX] (a developer tool, not part of the build): from a checkout's root, put back the excluded files whose
# path matches REGEX (default: all but the hand R files), compile once, restore build/excluded.txt, and write each
# file's errors to target/try-all.err (one "path: (line, col) message" a line). Shows what really stands in a file's way
# when it waits for others that are excluded too (App's cycle).
set -uo pipefail
RX="${1:-^(?!(.*/)?R[.\$])}"
mkdir -p target; cp build/excluded.txt target/excluded.keep
RX="$RX" python3 - <<'PY'
import os, re
rx = re.compile(os.environ['RX'])
lines = open('build/excluded.txt').read().splitlines()
open('build/excluded.txt', 'w').write("\n".join(l for l in lines if not rx.search(l.split(' #')[0])) + "\n")
PY
MAVEN_OPTS="${MAVEN_OPTS:--Xmx5g -XX:+UseParallelGC}" mvn -B -o -q compile -Dkotlin.compiler.incremental=false > target/try-all.log 2>&1
cp target/excluded.keep build/excluded.txt
grep -E '^\[ERROR\]' target/try-all.log | grep -v ':\[' | sort -u | sed -E 's/.*src-subset\///' > target/try-all.err
echo "$(cut -d: -f1 target/try-all.err | sort -u | wc -l) files with errors (target/try-all.err)"
