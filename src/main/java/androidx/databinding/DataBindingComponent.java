package androidx.databinding;

/**
 * The component interface that a Gradle build generates; the app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
