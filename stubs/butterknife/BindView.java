// Stand-in for ButterKnife's BindView annotation (not served): marks a field that the generated view binding
// (TargetClass_ViewBinding, which ButterKnife.bind builds) fills with the view of the given id.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
