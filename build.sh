#!/bin/sh
# Compiles, links the resources under R.java's ids and runs the tests.
set -e
mvn -q test-compile
awk '/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);printf "com.norvezo.batteryring:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/norvezo/batteryring/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar >target/m.jar
unzip -oqd target/test-classes target/m.jar
mvn test
