// Stand-in for the unserved androidx.hilt alpha annotation (androidx.hilt.Assisted) that
// SettingsViewModel imports: the plainest annotation of that name.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ignores the activity and map, so unlike in Hilt the map's ViewModels never get built.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.CLASS)
public @interface Assisted {
}
