#!/usr/bin/env bash
# Starts the program against the stand-in for the media host (stubs/MediaHost.java), on the
# current display. The stand-in serves the pictures (and blank placeholders for the ones it lacks)
# and the JVM's standard http.proxyHost/http.proxyPort settings point the program at it. The run
# folder gets the C: folders that the code's Windows paths need on Linux.
#   MEDIA_HOST_PORT    port of the stand-in (8931)
#   MEDIA_HOST_FOLDER  folder the stand-in serves (stubs/media-host; pictures under Pictures/)
#   RUN_DIR            working folder of the run (run)
set -e
cd "$(dirname "$0")/.."
PORT="${MEDIA_HOST_PORT:-8931}"
RUN_DIR="$(mkdir -p "${RUN_DIR:-run}" && cd "${RUN_DIR:-run}" && pwd)"
mkdir -p "$RUN_DIR/C:/Users/DemoUser/Desktop/Website/media-host.example"

mvn -q -B compile dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt
CLASSPATH_JARS="$(cat target/classpath.txt)"
MODULE_PATH="$(tr ':' '\n' < target/classpath.txt | grep '/javafx-' | paste -sd:)"

java stubs/MediaHost.java "$PORT" "${MEDIA_HOST_FOLDER:-stubs/media-host}" &
HOST_PID=$!
trap 'kill $HOST_PID' EXIT
sleep 3

# user.home is the run folder, so the save dialog opens there.
cd "$RUN_DIR"
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" -Duser.home="$RUN_DIR" \
     --module-path "$MODULE_PATH" --add-modules javafx.controls,javafx.web,javafx.swing \
     -cp "$OLDPWD/target/classes:$CLASSPATH_JARS" daldaLin.SpectrumStudio
