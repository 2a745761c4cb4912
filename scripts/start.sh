#!/bin/bash
# Start command: the stand-in server and the app under Robolectric from its launcher
# (src/test/java/com/dorvavia/patient/StartApp.java); prints the screen, saves target/start.png.
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
    | grep -v '^\[stub-server\] ' 
