package androidx.databinding;

/**
 * The app's binding component (generated at build time in an Android build): the instances that
 * non-static binding adapters need. Every adapter the app's layouts use is static, so it asks for
 * none.
 */
public interface DataBindingComponent {
}
