// Android glue for a plain Maven build. Runs via gmavenplus at generate-sources,
// i.e. after Maven resolved the dependencies and before kotlinc/javac.
//  0. compiles against a copy of android-all without its META-INF/*.kotlin_module
//  1. unpacks every <type>aar</type> dependency into target/aar/<g>_<a>_<v>/
//     and swaps the artifact's file for its classes.jar, marked "added to classpath"
//     => compile / test class paths of kotlin-maven-plugin, maven-compiler-plugin, surefire
//  2. runs aapt: R.java for the app + every AAR package (--extra-packages), target/resources.ap_
//  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
//  4. un-shades kotlin-android-extensions (built for kotlin-compiler-embeddable, whose
//     com.intellij classes live under org.jetbrains.kotlin.com.intellij) so that the
//     kotlin-maven-plugin (plain kotlin-compiler) can load it with -Xplugin
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

long t0 = System.currentTimeMillis()
def p = project
File base = p.basedir
File target = new File(p.build.directory)
String appPackage = p.properties['android.package']
String aapt = p.properties['android.aapt'] ?: 'aapt'
String frameworkRes = p.properties['android.framework.res']

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath + File.separator)) return
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
        }
    }
}

// ---- 0. android-all without META-INF/*.kotlin_module ------------------------
// android-all 15 carries kotlin_module files with metadata 1.9.0, which Kotlin 1.7
// rejects ("Module was compiled with an incompatible version of Kotlin").
def androidAll = p.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
if (androidAll) {
    File stripped = new File(target, "android-all-compile/${androidAll.file.name}")
    if (!stripped.exists() || stripped.lastModified() < androidAll.file.lastModified()) {
        stripped.parentFile.mkdirs()
        Files.copy(androidAll.file.toPath(), stripped.toPath(), StandardCopyOption.REPLACE_EXISTING)
        FileSystems.newFileSystem(stripped.toPath(), (ClassLoader) null).withCloseable { fs ->
            Files.list(fs.getPath('META-INF')).withCloseable { s ->
                s.filter { it.fileName.toString().endsWith('.kotlin_module') }.toList()
            }.each { Files.delete(it) }
        }
    }
    androidAll.file = stripped
}

// ---- 1. AARs -------------------------------------------------------------
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

List<File> resDirs = []
List<String> libPackages = []
File aarRoot = new File(target, 'aar')
p.artifacts.findAll { it.type == 'aar' }.each { a ->
    File out = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.baseVersion}")
    File stamp = new File(out, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        out.deleteDir()
        unzip(a.file, out)
        // aapt (v1) rejects re-declaring a framework attribute with a format inside a
        // declare-styleable (aapt2 accepts it), e.g. constraintlayout 2.x:
        //   <attr format="float" name="android:alpha"/>  ->  <attr name="android:alpha"/>
        File resDir = new File(out, 'res')
        if (resDir.isDirectory()) resDir.eachFileRecurse { File f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                String xml = f.getText('UTF-8')
                String fixed = xml.replaceAll(/<attr\s[^>]*name="android:[^"]*"[^>]*>/) { String tag ->
                    tag.replaceAll(/\s+format="[^"]*"/, '')
                }
                if (fixed != xml) f.setText(fixed, 'UTF-8')
            }
        }
        stamp.text = a.file.path
    }
    File libs = new File(out, 'libs')
    if (libs.isDirectory() && libs.list().length > 0) {
        log.warn("AAR ${a} has libs/ jars that are NOT on the class path: ${libs.list()}")
    }
    a.file = new File(out, 'classes.jar')
    a.artifactHandler = handler
    if (a.scope == 'test') return          // test-only AARs: classes only, no R class / resources
    File res = new File(out, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    File manifest = new File(out, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = manifest.text =~ /package\s*=\s*"([^"]+)"/
        if (m.find()) libPackages << m.group(1)
    }
}
log.info("AARs on the class path: ${p.artifacts.count { it.type == 'aar' }}, with res: ${resDirs.size()} (${System.currentTimeMillis() - t0} ms)")

// ---- 1b. sources left out of the build while they don't compile yet ----------
// android.excludedSources: comma-separated paths relative to src/main/java (a list that only shrinks)
def user = session.userProperties
String excludedList = user.containsKey('android.excludedSources') ? user['android.excludedSources'] : p.properties['android.excludedSources']
List<String> excluded = (excludedList ?: '').split(',')*.trim().findAll { it }
if (excluded) {
    File filtered = new File(target, 'filtered-sources')
    filtered.deleteDir()
    File javaDir = new File(base, 'src/main/java')
    javaDir.eachFileRecurse { File f ->
        String rel = javaDir.toPath().relativize(f.toPath()).toString().replace(File.separator, '/')
        if (f.isFile() && !excluded.any { rel == it || rel.startsWith(it + '/') }) {
            File out = new File(filtered, rel)
            out.parentFile.mkdirs()
            Files.copy(f.toPath(), out.toPath())
        }
    }
    p.compileSourceRoots.remove(javaDir.path)
    p.addCompileSourceRoot(filtered.path)
    log.warn("left out of the build: ${excluded.size()} paths")
}
p.addCompileSourceRoot(new File(base, 'stubs').path)

// ---- 2. aapt ----------------------------------------------------------------
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File assets = new File(base, 'src/main/assets')
File rDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
rDir.deleteDir()
rDir.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.path, '-I', frameworkRes, '-J', rDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]   // first -S wins on conflicts
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
def extra = (libPackages.unique() - appPackage)
if (extra) cmd += ['--extra-packages', extra.join(':')]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String aaptOut = proc.inputStream.text
int rc = proc.waitFor()
if (rc != 0) {
    log.error(aaptOut)
    throw new IllegalStateException("aapt failed (exit ${rc}): ${cmd.join(' ')}")
}
if (aaptOut.trim()) log.debug(aaptOut)
p.addCompileSourceRoot(rDir.path)
log.info("aapt: R.java for ${extra.size() + 1} packages, ${apk.name} ${apk.length()} bytes (${System.currentTimeMillis() - t0} ms)")

// ---- 3. Robolectric test config -------------------------------------------
File cfg = new File(p.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_merged_assets'] = assets.absolutePath
props['android_custom_package'] = appPackage
cfg.withWriter { props.store(it, 'generated by src/build/android.groovy') }

// ---- 4. kotlin-android-extensions for the non-embeddable compiler -----------
File kaeIn = new File(target, 'kotlin-plugins/kotlin-android-extensions.jar')
File kaeOut = new File(target, 'kotlin-plugins/kotlin-android-extensions-unshaded.jar')
if (kaeIn.exists() && (!kaeOut.exists() || kaeOut.lastModified() < kaeIn.lastModified())) {
    String shaded = 'org/jetbrains/kotlin/com/intellij/'
    Remapper remapper = new Remapper() {
        @Override
        String map(String name) {
            name.startsWith(shaded) ? name.substring('org/jetbrains/kotlin/'.length()) : name
        }
    }
    new ZipFile(kaeIn).withCloseable { z ->
        new ZipOutputStream(kaeOut.newOutputStream()).withCloseable { zos ->
            z.entries().each { ZipEntry e ->
                byte[] bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    ClassWriter cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zos.putNextEntry(new ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
    }
}
