import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;
import android.databinding.tool.writer.JavaFileWriter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Data binding, step 1 (run by build/databinding.sh with the source launcher): for each module package,
 * the layouts in WORK/in/PKG are stripped of their data binding markup (written to WORK/out/PKG/res, the
 * files aapt links), their layout-info goes to WORK/out/PKG/layout-info, and the abstract XxxBinding
 * classes to WORK/java. args: WORK PKG...
 */
public class Gen {
    public static void main(String[] a) throws Exception {
        File work = new File(a[0]).getAbsoluteFile(), javaOut = new File(work, "java");
        JavaFileWriter writer = new JavaFileWriter() {
            @Override public void writeToFile(String name, String contents) {
                File f = new File(javaOut, name.replace('.', '/') + ".java");
                f.getParentFile().mkdirs();
                try { Files.write(f.toPath(), contents.getBytes(StandardCharsets.UTF_8)); }
                catch (Exception e) { throw new RuntimeException(e); }
            }
            @Override public void deleteFile(String name) {
                new File(javaOut, name.replace('.', '/') + ".java").delete();
            }
        };
        // the binding classes of the modules before (in dependency order), so that an include of their layout is typed
        List<File> deps = new ArrayList<>();
        for (String pkg : Arrays.asList(a).subList(1, a.length)) {
            File in = new File(work, "in/" + pkg), out = new File(work, "out/" + pkg);
            File info = new File(out, "layout-info"), log = new File(out, "log"), classLog = new File(log, "class-info");
            for (File d : new File[]{in, info, classLog}) d.mkdirs();
            // the app module also has view binding: its plain layouts get binding classes (bind(View) by id)
            boolean viewBinding = pkg.equals(a[a.length - 1]);
            LayoutXmlProcessor proc = new LayoutXmlProcessor(pkg, writer, f -> f, true);
            if (!proc.processResources(new LayoutXmlProcessor.ResourceInput(false, in, new File(out, "res")), viewBinding, true))
                throw new IllegalStateException("layouts of " + pkg + " not processed");
            proc.writeLayoutInfoFiles(info);
            File[] infos = info.listFiles();
            List<File> all = infos == null ? Collections.emptyList() : Arrays.asList(infos);
            new BaseDataBinder(new LayoutInfoInput(new LayoutInfoInput.Args(all, Collections.emptyList(), info,
                    new ArrayList<>(deps), classLog, log, pkg, false, null, true, viewBinding, true)),
                    (p, layout) -> pkg).generateAll(writer);
            deps.add(classLog);
            System.out.println("databinding: " + pkg + ": " + all.size() + " layouts");
        }
    }
}
