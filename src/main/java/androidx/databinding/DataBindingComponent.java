package androidx.databinding;

/**
 * The app-level component type that the data-binding classes take. The app's layouts use no
 * binding adapters with instance methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
