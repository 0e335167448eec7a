FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
JUNIT = /usr/share/java/junit4.jar
R_JAVA = src/main/java/apk/bolangtogel/app/R.java

all:
	mkdir -p target/classes target/res/values
	javac -d target/classes $(R_JAVA)
	awk 'BEGIN { print "<resources>" } / class / { type = $$5 } / int / { name = $$5; if (type == "style") gsub("_", ".", name); sub(";", "", $$7); print "<public type=\"" type "\" name=\"" name "\" id=\"" $$7 "\" />" } END { print "</resources>" }' $(R_JAVA) > target/res/values/public.xml
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I $(FRAMEWORK) -F target/app.ap_

test: all
	mkdir -p target/test-classes
	javac -d target/test-classes -cp target/classes:$(JUNIT) src/test/java/apk/bolangtogel/app/RTest.java
	java -cp target/classes:target/test-classes:$(JUNIT) org.junit.runner.JUnitCore apk.bolangtogel.app.RTest

.PHONY: all test
