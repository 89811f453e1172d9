#!/bin/bash
# Compile the app's resources together with the res/ of every AAR (unpacked by
# unpack-aars.sh), with Debian's aapt (v1, Android 10) against Debian's API 29
# framework-res.apk.
#
# Outputs:
#   GEN_DIR/<package>/R.java  R for the app and for every library package that has resources
#                             (all from one aapt run: the same ids everywhere; library
#                             bytecode reads its own package's R, which AARs do not ship)
#   APK                       binary resource apk (resources.arsc, compiled XML, binary
#                             manifest) that Robolectric loads (test_config.properties)
#
# usage: aapt-package.sh LIST_FILE AAR_DIR MANIFEST APP_RES_DIR FRAMEWORK_RES_APK WORK_DIR GEN_DIR APK [APP_ASSETS_DIR]
set -euo pipefail
LIST=$1        # target/aar-main.txt: AAR paths, ':'-separated, in Maven's dependency order
AAR_DIR=$2     # target/aar: unpacked AARs
MANIFEST=$3    # src/main/AndroidManifest.xml
APP_RES=$4     # src/main/res
FRAMEWORK=$5   # /usr/share/android-framework-res/framework-res.apk
WORK=$6        # target/aar-res: fixed-up copies of the AARs' res/
GEN=$7         # target/generated-sources/r
APK=$8         # target/resources.ap_
APP_ASSETS=${9:-}  # src/main/assets (optional; packed into APK with the AARs' assets/)
AAPT=${AAPT:-aapt}
MAX_API=29     # API level of FRAMEWORK: res dirs qualified -v30 and up are dropped

command -v "$AAPT" >/dev/null || { echo "aapt-package: $AAPT not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt-package: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# Up to date? (nothing newer than the apk among the inputs, and the same AAR list)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$WORK/aar-list.txt" ] && cmp -s "$LIST" "$WORK/aar-list.txt" \
   && [ -z "$(find "$APP_RES" "$MANIFEST" "$0" ${APP_ASSETS:+"$APP_ASSETS"} -newer "$APK" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN" "$(dirname "$APK")"

# attributes that FRAMEWORK defines (android:lStar, API 31, is not among them)
export FRAMEWORK_ATTRS=$WORK/framework-attrs.txt REMOVED_ATTRS=$WORK/removed-attrs.txt
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > "$FRAMEWORK_ATTRS"
: > "$REMOVED_ATTRS"

# The app's res/ first, then the libraries in Maven's dependency order. aapt v1 gives the
# FIRST -S the highest priority (later ones are overlays, merged in by --auto-add-overlay),
# so the app overrides its libraries.
S_ARGS=(-S "$APP_RES")
A_ARGS=()
if [ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ]; then A_ARGS+=(-A "$APP_ASSETS"); fi
PKGS=()
IFS=: read -r -a AARS < <(tr -d '\n' < "$LIST"; echo)
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$AAR_DIR/$name
  [ -f "$d/AndroidManifest.xml" ] || { echo "aapt-package: $d not unpacked" >&2; exit 1; }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an empty R.txt: no resources, and the library's code reads no R class
  if [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  if [ -d "$d/assets" ]; then A_ARGS+=(-A "$d/assets"); fi
  [ -d "$d/res" ] || continue
  r=$WORK/$name
  cp -r "$d/res" "$r"
  # ---- fix-ups: what aapt2 (which built these AARs) accepts and aapt v1 rejects ----
  # 1. resource dirs for API levels the API 29 framework-res.apk cannot resolve (-v31 ...)
  for q in "$r"/*-v[0-9]*; do
    api=$(basename "$q" | sed -n 's/.*-v\([0-9][0-9]*\)\(-.*\)\{0,1\}$/\1/p')
    if [ -n "$api" ] && [ "$api" -gt "$MAX_API" ]; then rm -rf "$q"; fi
  done
  # 2. values: <id name=".."/> shorthand; "30%" in a <dimen>; format= on android: attrs
  #    inside <declare-styleable> (aapt v1 reads it as a redefinition)
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]+")}{$1$2}g;
    s{(<attr\b[^>]*?\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
  '
  # 3. layouts etc.: "@id/x" used before the "@+id/x" that declares it
  find "$r" -name '*.xml' -not -path '*/values*' -not -path '*/raw*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  # 4. <macro> (aapt2, material >= 1.7): inline every @macro/name, drop the definitions
  if grep -rqs '<macro' "$r"; then
    find "$r" -name '*.xml' -print0 | xargs -0 perl -e '
      my (%m, %txt);
      for my $f (@ARGV) { local $/; open my $h, "<", $f or die; $txt{$f} = <$h>; close $h;
        while ($txt{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2; } }
      my $sub = sub { my $s = shift; $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; $s };
      for (1..5) { $m{$_} = $sub->($m{$_}) for keys %m; }
      for my $f (@ARGV) { my $s = $txt{$f};
        $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs; $s = $sub->($s);
        if ($s ne $txt{$f}) { open my $h, ">", $f or die; print $h $s; close $h; } }'
  fi
  # 5. <attr name="android:X"/> in a <declare-styleable> where FRAMEWORK has no android:X
  #    (android:lStar in androidx.core >= 1.7.0): dropped here, its R index re-added below
  find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open my $h, "<", $ENV{FRAMEWORK_ATTRS} or die; %ok = map { s/\s+$//r => 1 } <$h>;
            open $log, ">>", $ENV{REMOVED_ATTRS} or die; }
    s{(<declare-styleable\s+name="([^"]+)"\s*>)(.*?)(</declare-styleable>)}{
      my ($open, $st, $body, $close) = ($1, $2, $3, $4);
      $body =~ s{<attr\s+name="android:(\w+)"\s*/>}{ $ok{$1} ? $& : do { print $log "$st $1\n"; "" } }ge;
      "$open$body$close" }gse;'
  S_ARGS+=(-S "$r")
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
CMD=("$AAPT" package -f -m --auto-add-overlay --extra-packages "$EXTRA" -M "$MANIFEST"
     "${S_ARGS[@]}" ${A_ARGS[@]+"${A_ARGS[@]}"} -I "$FRAMEWORK" -J "$GEN" -F "$APK")
printf '%q ' "${CMD[@]}" > "$WORK/aapt-command.txt"; echo >> "$WORK/aapt-command.txt"
rm -f "$APK"
"${CMD[@]}"

# Library bytecode still reads R.styleable.<Styleable>_android_<attr> for the attributes
# dropped by fix-up 5: point it at the library's own <Styleable>_<attr> twin
# (ColorStateListItem_android_lStar -> ColorStateListItem_lStar), which reads app:lStar.
if [ -s "$REMOVED_ATTRS" ]; then
  sort -u "$REMOVED_ATTRS" -o "$REMOVED_ATTRS"
  find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e '
    BEGIN { local $/ = "\n"; open my $h, "<", $ENV{REMOVED_ATTRS} or die; @pairs = map { [split " ", $_] } <$h>; }
    for my $p (@pairs) { my ($st, $x) = @$p;
      s{public static final int \Q${st}_${x}\E = (\d+);}{$&\n        public static final int ${st}_android_${x} = $1;}
        or die "aapt-package: $ARGV: no ${st}_${x} to stand in for ${st}_android_${x}\n"; }'
fi
cp "$LIST" "$WORK/aar-list.txt"
