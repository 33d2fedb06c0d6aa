#!/bin/bash
# The start command: runs the app under Robolectric (its host) with the local server, as a user would.
# usage: ./start.sh [--app APPLICATION_CLASS] [--out DIR] [TARGET] [STEP ...]
#   TARGET: launcher (default) | an activity class | a deep-link URI (jalrefen://..., https://...)
#   STEP:   tap:TEXT | id:NAME | item:NAME=N | type:NAME=TEXT | key:ACTION | link:TEXT | scroll[:TEXT] | refresh
#           | seek:NAME=N | swipe[:NAME] | dismiss:TEXT | date:YYYY-MM-DD | back | wait:MILLIS | deny
#           | location:LAT,LON | location:off | heading:DEG | network:off|on | marker:TITLE | push:JSON | notification
#           | broadcast:ACTION[?key=value&...] | alarm      (README "Start" says what each does)
# After each step it writes DIR/NN.png (default DIR: app/target/start) and prints the screen's visible texts.
#        ./start.sh --server [PORT]   runs only the local server (default port 8089) and prints its settings.
set -euo pipefail
cd "$(dirname "$0")"
if [ "${1:-}" = --server ]; then
  mvn -B -q -o -pl stubs/server compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
  exec java -cp "stubs/server/target/classes:$(cat stubs/server/target/cp.txt)" localserver.LocalServer "${2:-8089}"
fi
app=; out=$PWD/app/target/start
while [ $# -gt 0 ]; do case "$1" in
  --app) app=$2; shift 2;; --out) out=$(realpath -m "$2"); shift 2;; *) break;; esac; done
target=${1:-launcher}; [ $# -gt 0 ] && shift
steps=$(printf '%s;;' "$@")
rm -rf "$out" app/target/surefire-reports/host.StartHost.txt; mkdir -p "$out"
if ! mvn -B -o test -pl app -am -Dtest=host.StartHost -Dsurefire.failIfNoSpecifiedTests=false \
     -Dstart.target="$target" -Dstart.steps="$steps" -Dstart.app="$app" -Dstart.out="$out" > "$out/build.log" 2>&1; then
  cat "$out/screens.txt" 2>/dev/null || true
  rep=app/target/surefire-reports/host.StartHost.txt
  if [ -f "$rep" ]; then grep -v '^\s*at \(org.junit\|org.robolectric.internal\|java.base\|jdk\.\)' "$rep" | head -40
  else grep -E '^\[ERROR\]' "$out/build.log" | head -40; fi
  echo "start failed: $out/build.log"; exit 1
fi
cat "$out/screens.txt"
