#!/bin/bash
# Unpack AARs listed (':'-separated, as maven-dependency-plugin:build-classpath writes them)
# in LIST_FILE: each one into AAR_DIR/<file name without .aar>/, and its classes.jar plus
# libs/*.jar into CLASSES_DIR so that javac and surefire see them (Maven itself never puts
# an AAR on a class path). An AAR is unpacked again only when its file changed.
#
# usage: unpack-aars.sh LIST_FILE AAR_DIR CLASSES_DIR
set -euo pipefail
LIST=$1; AAR_DIR=$2; CLASSES=$3
command -v unzip >/dev/null || { echo "unpack-aars: unzip not found: apt-get install unzip" >&2; exit 1; }
mkdir -p "$AAR_DIR" "$CLASSES"
[ -s "$LIST" ] || exit 0
IFS=: read -r -a AARS < <(tr -d '\n' < "$LIST"; echo)
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dest=$AAR_DIR/$name
  stamp=$(stat -c '%s %Y' "$aar")
  if [ -f "$dest/.unpacked" ] && [ "$(cat "$dest/.unpacked")" = "$stamp" ] && [ -f "$CLASSES/META-INF/aar/$name" ]; then
    continue
  fi
  rm -rf "$dest"; mkdir -p "$dest"
  unzip -qq -o "$aar" -d "$dest"
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$CLASSES"; fi
  done
  rm -f "$CLASSES/META-INF/MANIFEST.MF"
  echo "$stamp" > "$dest/.unpacked"
  mkdir -p "$CLASSES/META-INF/aar" && touch "$CLASSES/META-INF/aar/$name"
done
