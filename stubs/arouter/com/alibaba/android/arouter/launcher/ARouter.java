// Stand-in for ARouter (com.alibaba:arouter-api). The real one finds its generated route tables by
// scanning the APK's dex files; this one reads the app's own @Route annotations from the class
// path at init and starts the routed activities by Intent.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    /** Packages (as resource folders) whose classes may carry @Route. */
    private static final String[] ROOTS = {"com/dorvavia", "com/example"};
    private static final String MARK = "L" + Route.class.getName().replace('.', '/') + ";";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Context context;
    private final Map<String, Class<?>> routes = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        // Works before init here, with an empty route table; the library's getInstance throws an
        // InitException until init has run.
        return INSTANCE;
    }

    public static void init(Application application) {
        context = application;
        // Each call clears the route table and scans again; the library's init does its work only
        // on the first call.
        INSTANCE.scan();
    }

    public static Context context() {
        return context;
    }

    public Postcard build(String path) {
        // Takes any path, empty or null included; the library's build throws a HandlerException
        // for an empty path.
        return new Postcard(path);
    }

    /** No providers are registered: services (SerializationService) come back null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /** Fills the @Autowired fields through the target's generated $$ARouter$$Autowired class. */
    public void inject(Object thiz) {
        try {
            Class<?> syringe = Class.forName(thiz.getClass().getName() + "$$ARouter$$Autowired",
                    true, thiz.getClass().getClassLoader());
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(thiz);
        } catch (ReflectiveOperationException e) {
            // no @Autowired fields in this class
        }
    }

    public synchronized Class<?> find(String path) {
        return routes.get(path);
    }

    private synchronized void scan() {
        routes.clear();
        ClassLoader loader = ARouter.class.getClassLoader();
        for (String root : ROOTS) {
            try {
                Enumeration<URL> urls = loader.getResources(root);
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        scanDir(new File(url.toURI()), root, loader);
                    } else if ("jar".equals(url.getProtocol())) {
                        JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            JarEntry entry = entries.nextElement();
                            if (entry.getName().startsWith(root + "/") && entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    check(entry.getName(), in, loader);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("ARouter: cannot read the classes under " + root, e);
            }
        }
    }

    private void scanDir(File dir, String name, ClassLoader loader) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String child = name + "/" + f.getName();
            if (f.isDirectory()) {
                scanDir(f, child, loader);
            } else if (child.endsWith(".class")) {
                try (InputStream in = new FileInputStream(f)) {
                    check(child, in, loader);
                }
            }
        }
    }

    /** Loads (without initialising) only the classes whose constant pool names @Route. */
    private void check(String resource, InputStream in, ClassLoader loader) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        if (!new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1).contains(MARK)) {
            return;
        }
        String className = resource.substring(0, resource.length() - ".class".length()).replace('/', '.');
        Class<?> cls;
        try {
            cls = Class.forName(className, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        Route route = cls.getAnnotation(Route.class);
        if (route == null) {
            return;
        }
        String path = route.path();
        // Two classes may declare one path: the one named like the path's last segment wins.
        Class<?> old = routes.get(path);
        if (old == null || !path.endsWith("/" + old.getSimpleName())) {
            routes.put(path, cls);
        }
    }
}
