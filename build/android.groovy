// Android build step for Maven, run by gmavenplus in phase initialize.
// 1. Fetches the libraries named in the pom property android.libraries with their POM dependencies
//    (highest version of each group:artifact), unpacks each AAR and puts its classes.jar (and libs/*.jar)
//    on the project's class path; Maven's own AARs (Robolectric's androidx.test ones) get the same.
// 2. Compiles src/main/res with the libraries' resources through Debian's aapt into R classes
//    (target/generated-sources/r) and a resource apk, and writes Robolectric's test_config.properties.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.resolution.ArtifactRequest

def target = new File(project.build.directory)
def base = project.basedir
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

def fetch = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    } catch (Exception ignored) { null }
}

// ---- POM walking --------------------------------------------------------------------------
def pomCache = [:]
def loadPom
loadPom = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (pomCache.containsKey(key)) return pomCache[key]
    def file = fetch(g, a, v, 'pom')
    def info = null
    if (file) {
        def xml = new groovy.xml.XmlSlurper().parse(file)
        def props = [:], managed = [:]
        if (xml.parent.size() > 0) {
            def parent = loadPom(xml.parent.groupId.text(), xml.parent.artifactId.text(), xml.parent.version.text())
            if (parent) { props.putAll(parent.props); managed.putAll(parent.managed) }
        }
        def version = xml.version.text() ?: xml.parent.version.text()
        props['project.version'] = version; props['version'] = version
        props['project.groupId'] = xml.groupId.text() ?: xml.parent.groupId.text()
        xml.properties.'*'.each { props[it.name()] = it.text() }
        def expand = { String s -> s?.replaceAll(/\$\{([^}]+)\}/) { all, name -> props[name] ?: all } }
        xml.dependencyManagement.dependencies.dependency.each {
            managed["${expand(it.groupId.text())}:${expand(it.artifactId.text())}".toString()] = expand(it.version.text())
        }
        def deps = []
        xml.dependencies.dependency.each {
            def scope = it.scope.text() ?: 'compile'
            if (!(scope in ['compile', 'runtime']) || it.optional.text() == 'true') return
            def dg = expand(it.groupId.text()), da = expand(it.artifactId.text())
            def dv = expand(it.version.text()) ?: managed["$dg:$da".toString()]
            if (dv) deps << [dg, da, dv]
        }
        info = [props: props, managed: managed, deps: deps]
    }
    pomCache[key] = info
    info
}
def plainVersion = { String v ->
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) v = v.substring(1).split(/[,\])]/)[0]
    v
}

def pins = [:]
project.dependencyManagement?.dependencies?.each { pins["${it.groupId}:${it.artifactId}".toString()] = it.version }
def mavenHas = project.artifacts.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
// Kotlin and coroutines come from the pom's own dependencies at their versions.
def skipGroup = { String g -> g in ['org.jetbrains.kotlin', 'org.jetbrains.kotlinx'] }

def best = [:]
def queue = new ArrayDeque()
project.properties['android.libraries'].split(',').collect { it.trim() }.findAll { it }.each {
    def p = it.split(':'); queue << [p[0], p[1], p[2]]
}
while (!queue.isEmpty()) {
    def (g, a, v) = queue.poll()
    def ga = "$g:$a".toString()
    if (skipGroup(g) || mavenHas.contains(ga)) continue
    v = pins[ga] ?: plainVersion(v)
    if (best[ga] && new ComparableVersion(best[ga]) >= new ComparableVersion(v)) continue
    best[ga] = v
    loadPom(g, a, v)?.deps?.each { queue << it }
}

// ---- unpacking and class path ----------------------------------------------------------------
def aarRoot = new File(target, 'aar')
def libs = []        // [key, dir, package] of each AAR with resources
def added = []
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def unpack = { String g, String a, String v, File aar ->
    def dir = new File(aarRoot, "$g-$a-$v")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new java.util.zip.ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        stamp.text = 'ok'
    }
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << it }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? new groovy.xml.XmlSlurper().parse(manifest).@package.text() : null
    if (new File(dir, 'res').isDirectory() && pkg) libs << [key: "$g-$a-$v", dir: dir, pkg: pkg]
    jars
}
// A library's jars as class path artifacts: its classes.jar, then libs/*.jar as classifiers lib1, lib2, ...
def jarArtifacts = { String g, String a, String v, String scope, List jars ->
    jars.indexed().collect { int i, File jar ->
        def art = new DefaultArtifact(g, a, v, scope, 'jar', i == 0 ? null : "lib$i", jarHandler)
        art.file = jar
        art
    }
}
best.each { ga, v ->
    def (g, a) = ga.split(':')
    def aar = fetch(g, a, v, 'aar')
    def jars = aar ? unpack(g, a, v, aar) : [fetch(g, a, v, 'jar')].findAll { it }
    added.addAll(jarArtifacts(g, a, v, 'compile', jars))
}
def resolved = new LinkedHashSet()
project.artifacts.each { art ->
    if (art.type == 'aar' || art.file?.name?.endsWith('.aar')) {
        resolved.addAll(jarArtifacts(art.groupId, art.artifactId, art.version, art.scope,
            unpack(art.groupId, art.artifactId, art.version, art.file)))
    } else resolved << art
}
resolved.addAll(added)
project.setResolvedArtifacts(resolved)
log.info("android: ${added.size()} library jars added to the class path")

// ---- resources ------------------------------------------------------------------------------
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
// android: attributes that API 30+ added: framework-res here is API 29 (public attrs up to 0x01010606).
def newAttrs = [:]
def loader = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
loader.loadClass('android.R$attr').fields.each { f ->
    def id = f.getInt(null)
    if (id > 0x01010606 && id < 0x01020000) newAttrs[f.name] = id
}

def fixedRoot = new File(target, 'aar-res')
def droppedStyleableAttrs = [:]   // styleable -> [attr names dropped]
// Material's @macro/ names, inlined wherever they are used.
def macros = [:]
libs.each { lib ->
    new File(lib.dir, 'res').eachFileRecurse { File f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, body -> macros[n] = body.trim() }
    }
}
def fixRes = { File src, File dest ->
    src.eachFileRecurse { File f ->
        if (f.isDirectory()) return
        def folder = f.parentFile.name
        def api = (folder =~ /-v(\d+)/)
        if (api.find() && api.group(1).toInteger() >= 30) return
        def out = new File(dest, "$folder/${f.name}")
        out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
        def text = f.getText('UTF-8')
        if (folder.startsWith('values')) {
            text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            text = text.replaceAll(/<id name=/, '<item type="id" name=')
            text = text.replaceAll(/(?s)<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
            text = text.replaceAll(/(?s)<declare-styleable name="([^"]+)"[^>]*>(.*?)<\/declare-styleable>/) { all, name, body ->
                def seen = [] as Set
                def kept = body.replaceAll(/(?s)<attr\s[^>]*?name="(android:[A-Za-z_]+)"[^>]*?(\/>|>.*?<\/attr>)/) { a2, attr, rest ->
                    def n = attr.substring(8)
                    if (newAttrs.containsKey(n)) {
                        droppedStyleableAttrs.computeIfAbsent(name) { [] as Set } << n
                        return ''
                    }
                    seen.add(attr) ? "<attr name=\"$attr\"/>" : ''
                }
                all.replace(body, kept)
            }
            newAttrs.keySet().each { n ->
                text = text.replaceAll(/(?s)<item name="android:$n"[^>]*>[^<]*<\/item>/, '')
            }
        } else {
            text = text.replace('"@id/', '"@+id/')
        }
        macros.each { n, body -> text = text.replace("@macro/$n", body) }
        newAttrs.keySet().each { n -> text = text.replaceAll(/\s+android:$n="[^"]*"/, '') }
        out.setText(text, 'UTF-8')
    }
}
libs.each { lib ->
    def dest = new File(fixedRoot, "${lib.key}/res")
    if (!new File(dest.parentFile, 'fixed.txt').exists()) {
        dest.deleteDir(); dest.mkdirs()
        fixRes(new File(lib.dir, 'res'), dest)
        new File(dest.parentFile, 'fixed.txt').text = droppedStyleableAttrs.collect { k, v -> "$k=${v.join(',')}" }.join('\n')
    } else {
        new File(dest.parentFile, 'fixed.txt').readLines().findAll { it.contains('=') }.each {
            def (k, v) = it.split('=', 2)
            droppedStyleableAttrs.computeIfAbsent(k) { [] as Set }.addAll(v.split(','))
        }
    }
    lib.res = dest
}
// The app's own layouts: aapt1 wants "@+id/" where a ConstraintLayout names a sibling.
def appRes = new File(target, 'app-res')
appRes.deleteDir()
def srcRes = new File(base, 'src/main/res')
srcRes.eachFileRecurse { File f ->
    if (f.isDirectory()) return
    def out = new File(appRes, srcRes.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('values')) out.setText(f.getText('UTF-8').replace('"@id/', '"@+id/'), 'UTF-8')
    else out.bytes = f.bytes
}

def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir(); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def checkedIn = project.properties['android.checkedInR'].split(',')*.trim() as Set
def extra = libs*.pkg.unique().findAll { !(it in checkedIn) && it != 'com.almefen.ai' }
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkApk,
           '-S', appRes.path]
libs.each { cmd += ['-S', it.res.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['--extra-packages', extra.join(':'), '-J', rDir.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer(), outText = new StringBuffer()
proc.waitForProcessOutput(outText, err)
if (proc.exitValue() != 0) {
    throw new RuntimeException("aapt failed:\n" + err.toString().readLines().take(60).join('\n'))
}

// Put the dropped android: attributes back into the styleables, with their real ids.
rDir.eachFileRecurse { File f ->
    if (f.name != 'R.java') return
    def text = f.getText('UTF-8')
    droppedStyleableAttrs.each { styleable, attrs ->
        def arrayMatch = (text =~ /(?s)public static final int\[\] ${styleable}\s*=\s*\{(.*?)\};/)
        if (!arrayMatch.find()) return
        def ids = arrayMatch.group(1).split(',')*.trim().findAll { it }.collect { Long.decode(it).intValue() }
        def fields = [:]   // old index -> field name
        (text =~ /public static (final )?int ${styleable}_([A-Za-z0-9_]+)\s*=\s*(\d+);/).each { all, fin, n, idx ->
            fields[idx.toInteger()] = n
        }
        def named = []
        fields.each { idx, n -> named << [id: ids[idx], name: n] }
        attrs.each { n -> if (!named.any { it.name == "android_$n" }) named << [id: newAttrs[n], name: "android_$n"] }
        def allIds = (ids + attrs.collect { newAttrs[it] }).unique().sort { a, b -> Integer.compareUnsigned(a, b) }
        def newArray = "public static final int[] ${styleable}={\n            " +
            allIds.collect { String.format('0x%08x', it) }.join(', ') + "\n        };"
        text = text.replace(arrayMatch.group(0), newArray)
        text = text.replaceAll(/\s*public static (final )?int ${styleable}_[A-Za-z0-9_]+\s*=\s*\d+;/, '')
        def decl = named.collect { "\n        public static final int ${styleable}_${it.name}=${allIds.indexOf(it.id)};" }.join('')
        text = text.replace(newArray, newArray + decl)
    }
    f.setText(text, 'UTF-8')
}
project.addCompileSourceRoot(rDir.path)

// Robolectric reads the manifest and the resource apk from this file on the test class path.
def cfg = new File(target, 'generated-test-resources/android/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n" +
    "android_custom_package=com.almefen.ai\n"
log.info("android: aapt compiled ${libs.size()} library resource sets into ${apk.name}")
