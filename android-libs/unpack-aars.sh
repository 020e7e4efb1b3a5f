#!/usr/bin/env bash
# Unpacks each AAR of target/aar-files into target/aars/<name>/ and its classes into target/classes.
# aapt 1 reads <item type="id" name="x"/>, not the <id name="x"/> that newer AARs write.
set -euo pipefail
target=$1
# a changed set of AARs (another version) starts the unpacked copies afresh
list=$(ls "$target"/aar-files/*.aar | xargs -n1 basename)
if [ "$list" != "$(cat "$target/aars/.list" 2>/dev/null)" ]; then
  rm -rf "$target/aars" "$target/classes"
fi
mkdir -p "$target/aars" "$target/classes"
echo "$list" > "$target/aars/.list"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
    # Kotlin finds a library's top-level functions (e.g. lifecycleScope) through its .kotlin_module
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
  done
  [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
  touch "$dir/.done"
done
