package android.databinding;

/*
 * The component interface that DataBindingUtil passes to bindings; this app's layouts use no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
