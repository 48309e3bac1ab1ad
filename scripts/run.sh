#!/usr/bin/env bash
# Starts the app in Robolectric (the Android host here) against the shop server's stand-in (stubs/backend),
# then plays the user's actions, one a line, from the file given or from standard input (see scripts/run/Phone.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/run.classpath -Dmdep.includeScope=test >&2
classpath=target/test-classes:target/classes:$(cat target/run.classpath)
mkdir -p target/run-classes
javac -nowarn -d target/run-classes -cp "$classpath" scripts/run/Phone.java
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "target/run-classes:$classpath" run.Phone "$@"
