#!/usr/bin/env bash
# databinding.sh layouts MODULE_DIR BUILD_DIR TOOLCP
# databinding.sh classes  MODULE_DIR BUILD_DIR TOOLCP COMPILECP AARLIST
# Android data binding with the served tools (databinding-compiler(-common) 9.5.1, on TOOLCP).
# The layouts of src/main/res belong to the app module com.app.xt, or to the library module that their
# <data class="PKG.databinding.X"> names (each module gets its own mapper and BR, as its own build would).
#  layouts: build/databinding/Gen.java strips the data binding markup of the layouts into BUILD_DIR/databinding/res
#           (a copy of src/main/res, the one aapt links) and writes the layout-info and the abstract *Binding classes;
#  classes: (after aapt: R.java) the annotation processor, run with -proc:only once per library module and then
#           for the app, writes the *BindingImpl classes, the BR classes, the mappers, androidx.databinding's
#           DataBinderMapperImpl and DataBindingComponent, all into BUILD_DIR/generated-sources/databinding.
set -euo pipefail
step=$1; mod=$2; build=$3; toolcp=$4
here=$(cd "$(dirname "$0")" && pwd)
res="$mod/src/main/res"; work="$build/databinding"; gen="$build/generated-sources/databinding"
app=com.app.xt
# library modules, in dependency order (those without layouts still get their mapper and BR)
libs="com.chad.library com.app.xtlib com.app.xt.apiservices com.app.xt.uikit com.app.xt.kline com.app.xt.account
      com.app.xt.futures com.app.xt.spot com.app.xt.wallets"

newer() { [ ! -f "$1" ] || [ -n "$(find "$res" "$here/databinding.sh" "$here/databinding" -newer "$1" -print -quit)" ]; }

if [ "$step" = layouts ]; then
  stamp="$work/layouts.stamp"
  if ! newer "$stamp"; then echo "databinding layouts: up to date"; exit 0; fi
  rm -rf "$work"; mkdir -p "$work/res" "$work/java"
  # the res copy: layouts copied (processed ones are written over them), the rest hard-linked
  for d in "$res"/*/; do
    n=$(basename "$d")
    case $n in layout*) cp -r "$d" "$work/res/$n" ;; *) cp -rl "$d" "$work/res/$n" ;; esac
  done
  # each module's layouts
  for f in "$res"/layout*/*.xml; do
    [ -e "$f" ] || continue
    p=$(sed -n 's/.*<data[^>]*class="\([a-z0-9_.]*\)\.databinding\.[A-Za-z0-9_]*".*/\1/p' "$f" | head -1)
    p=${p:-$app}; d="$work/in/$p/$(basename "$(dirname "$f")")"
    mkdir -p "$d"; cp "$f" "$d/"
  done
  java -cp "$toolcp" "$here/databinding/Gen.java" "$work" $libs $app
  for p in $libs $app; do
    [ -d "$work/out/$p/res" ] && cp -r "$work/out/$p/res/." "$work/res/"
  done
  touch "$stamp"
  exit 0
fi

[ "$step" = classes ] || { echo "databinding.sh: layouts or classes" >&2; exit 1; }
compilecp=$5; list=$6
stamp="$work/classes.stamp"
if [ ! -f "$stamp" ] || [ "$work/layouts.stamp" -nt "$stamp" ]; then
  rm -rf "$work/apt" "$work/deps" "$work/trigger"; mkdir -p "$work/deps"
  # the adapters' BR and setter store, and what each library run exports, feed the next runs
  adapters=$(tr ':' '\n' < "$list" | grep '/databinding-adapters-[^/]*\.aar$' | head -1)
  unzip -qq -o -j "$adapters" 'data-binding/*' -d "$work/deps"
  run() { # PKG TYPE
    local p=$1 pdir=${1//.//} out="$work/apt/$1" trig="$work/trigger/${1//.//}/databinding/DataBindingTrigger.java"
    mkdir -p "$out/src" "$out/classes" "$out/aar" "$(dirname "$trig")"
    # a module with no <variable> has nothing for the processor to start on: one @BindingBuildInfo class does
    printf 'package %s.databinding;\n@androidx.databinding.BindingBuildInfo\nclass DataBindingTrigger {}\n' "$p" > "$trig"
    local srcs=("$trig")
    [ -f "$build/generated-sources/aapt/$pdir/R.java" ] && srcs+=("$build/generated-sources/aapt/$pdir/R.java")
    # every module's abstract binding classes: a layout may include another module's layout (typed by its binding)
    while IFS= read -r -d '' f; do srcs+=("$f"); done < <(find "$work/java" -name '*.java' -print0)
    # view classes of stubs/ and of the project's own (Kotlin) code are not compiled yet: javac's
    # "cannot find symbol" on the abstract classes' fields is expected here; any other error stops the build
    javac -proc:only -nowarn -Xmaxwarns 0 -encoding UTF-8 -d "$out/classes" -s "$out/src" -cp "$compilecp" -processorpath "$toolcp" \
      -processor android.databinding.annotationprocessor.ProcessDataBinding \
      -Aandroid.databinding.modulePackage="$p" -Aandroid.databinding.artifactType="$2" \
      -Aandroid.databinding.minApi=21 -Aandroid.databinding.enableV2=1 \
      -Aandroid.databinding.layoutInfoDir="$work/out/$p/layout-info" \
      -Aandroid.databinding.classLogDir="$work/out/$p/log/class-info" \
      -Aandroid.databinding.dependencyArtifactsDir="$work/deps" \
      -Aandroid.databinding.aarOutDir="$out/aar" -Aandroid.databinding.exportClassListOutFile="$out/classlist" \
      -Aandroid.databinding.incremental=0 -Aandroid.databinding.isTestVariant=0 -Aandroid.databinding.enableForTests=0 \
      -Aandroid.databinding.enableDebugLogs=0 -Aandroid.databinding.printEncodedErrorLogs=0 "${srcs[@]}" \
      > "$out/javac.log" 2>&1 || true
    if grep -E '(^|: )error:' "$out/javac.log" | grep -vqE 'error: (cannot find symbol|package [A-Za-z0-9_.]+ does not exist)$'; then
      cat "$out/javac.log" >&2; echo "databinding.sh: the annotation processor failed for $p" >&2; exit 1
    fi
    cp "$out"/aar/*.bin "$out"/aar/*.json "$work/deps/" 2>/dev/null || true
  }
  for p in $libs; do run "$p" LIBRARY; done
  run "$app" APPLICATION
  touch "$stamp"
fi
# all generated sources: base classes, then each run's output (the app's last: its BR classes carry the final ids);
# the pom copies into src-subset those that the first commit does not hold and build/excluded.txt does not name
rm -rf "$gen"; mkdir -p "$gen"
cp -rp "$work/java/." "$gen/"
for p in $libs $app; do cp -rp "$work/apt/$p/src/." "$gen/"; done
# the first commit's hand BindingImpls compare variable ids as numbers (its app mapper's BR table: headTitle 4 ...):
# those names keep their numbers in every BR class, the other names follow them in sorted order
pins=$(sed -n 's/.*sKeys\.put(\([0-9]*\), "\([A-Za-z0-9_]*\)");.*/\2 \1/p' "$mod/src/main/java/${app//.//}/DataBinderMapperImpl.java")
map=$(printf '%s\n' "$pins" | awk -v names="$(sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = .*/\1/p' "$gen/${app//.//}/BR.java" | sort | tr '\n' ' ')" \
  '{ id[$1] = $2; if ($2 > max) max = $2 } END { n = split(names, a, " "); for (i = 1; i <= n; i++) if (!(a[i] in id)) id[a[i]] = ++max; for (k in id) print k, id[k] }')
find "$gen" -name BR.java | while read -r f; do
  printf '%s\n' "$map" | awk 'NR == FNR { id[$1] = $2; next } match($0, /public static final int [A-Za-z0-9_]+ = /) {
    n = $0; sub(/.*int /, "", n); sub(/ =.*/, "", n); if (n in id) { sub(/= [0-9]+;/, "= " id[n] ";") } } { print }' - "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done
echo "databinding: $(find "$gen" -name '*.java' | wc -l) generated classes in $gen"
