package app.ui.shape;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 显示系统配置
 */
public class DisplayMetricsHelper {
    /**
     * Returns the metrics of the context's resources, such as the density used to convert dp to
     * pixels.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
