package app;

import e.n.e_2;

/**
 * 携带注解 {@link e_2} 的标记类
 */
@e_2
public class AppMarker {
}
