// Rewrites a support-library AAR to androidx with the served jetifier-processor (the Android Gradle
// plugin's jetifier, run by hand): java -cp <jetifier jars> tools/Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
  /**
   * Takes the support-library AAR path from args[0] and the androidx output path from args[1],
   * building the processor from jetifier's default mapping config.
   */
  public static void main(String[] args) {
    // reversed=false, rewritingSupportLib=false, useFallbackIfTypeIsMissing=true (a library's own
    // class in a support package moves with it), allowAmbiguousPackages=false, stripSignatures=true
    Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, true, null);
    // Passes a single FileMapping from the input AAR to the output file, so each run rewrites
    // exactly one archive with the processor configured above.
    p.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
