#!/usr/bin/env bash
# Runs Debian's aapt over src/main/res and every unpacked AAR's res: writes the resource package that
# Robolectric reads (target/resources.ap_) and the R classes of the app, of each library and of the
# project's own R packages. Where the first commit holds an R class itself (a nested class written as
# R$x, or a whole R), that copy is the one built and aapt's is left out.
set -euo pipefail
root=$1      # the repository
target=$2    # app/target
aars=$root/android-libs/target/aars
gen=$target/generated-sources/r
mkdir -p "$gen"
# the project's own R packages that the sources import
own=(com.zalrimex.base com.zalrimex.common com.zalrimex.ui com.android.pops com.android.pops_base
  com.android.popsapp com.android.popsapp.base com.android.imchat com.mivonia.imageloader
  libx.android.view.extend libx.android.design.toast libx.android.listview libx.tape.okhttp libx.tape.matisse
  com.yalantis.ucrop com.mapbox.maps)
pkgs=("${own[@]}")
res=(-S "$root/src/main/res")
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
# one copy of each R class: drop aapt's where the first commit holds it
python3 - "$root/src/main/java" "$gen" <<'PY'
import os, re, sys
src, gen = sys.argv[1], sys.argv[2]
for dirpath, _, files in os.walk(gen):
    if 'R.java' not in files:
        continue
    rel = os.path.relpath(dirpath, gen)
    r = os.path.join(dirpath, 'R.java')
    if os.path.exists(os.path.join(src, rel, 'R.java')):
        os.remove(r)
        continue
    text = open(r).read()
    for f in os.listdir(os.path.join(src, rel)) if os.path.isdir(os.path.join(src, rel)) else []:
        m = re.fullmatch(r'R\$(\w+)\.java', f)
        if m:
            text = re.sub(r'\n    public static final class %s \{.*?\n    \}\n' % m.group(1), '\n', text, flags=re.S)
    open(r, 'w').write(text)
PY
