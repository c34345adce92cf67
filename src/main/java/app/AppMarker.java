package app;

import androidx.databinding.BindingBuildInfo;

/**
 * 携带注解 {@link BindingBuildInfo} 的标记类
 */
@BindingBuildInfo
public class AppMarker {
}
