#!/usr/bin/env bash
# excludes.sh EXCLUDED_TXT OUT
# build/excluded.txt holds one path (relative to src/main/java, Ant patterns allowed) a line, then " # reason".
# Writes the bare patterns, one a line, for the Ant fileset that copies the sources to compile.
set -euo pipefail
sed -e 's/[[:space:]]#.*$//' -e 's/^#.*$//' -e 's/[[:space:]]*$//' "$1" | grep -v '^$' > "$2" || true
