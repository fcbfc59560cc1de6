/*
 * Inflates every generated view-binding class found in the compiled output and checks that each
 * one has a root. Every public instance field must hold a view or a nested binding, checked
 * recursively. Data-binding layouts must come back as their Impl subclass, tied to their root
 * view. The second test runs the same Impl and root checks through DataBindingUtil for three named
 * layouts.
 */
package com.ralrito.colorphone.callscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The application gets AppTheme before inflation so that theme attributes used by the layouts
     * resolve; the getter builds a new inflater on each use.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) })
    private val pkg = "com.ralrito.colorphone.callscreen.databinding"

    /**
     * Reads class files from target/classes relative to the working directory; list() returns null
     * if that folder is missing, which fails the test at the !!. Names ending in
     * "BindingImpl.class" do not end in "Binding.class", so only the base binding classes are
     * loaded.
     */
    private fun bindingClasses(): List<Class<*>> =
        File("target/classes/" + pkg.replace('.', '/')).list()!!
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("$pkg." + it.removeSuffix(".class")) }

    /** Every public field of the binding holds a view, or the binding of an included layout. */
    private fun assertAllViews(binding: Any) {
        // Only instance fields are checked, so static members of the binding class are skipped.
        val fields = binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }
        for (field in fields) {
            val value = field.get(binding)
            assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
            assertTrue(field.name, value is View || value is ViewBinding)
            // An included layout's binding is checked the same way, down to its own views.
            if (value is ViewBinding) assertAllViews(value)
        }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        val classes = bindingClasses()
        // The count is pinned, so adding or removing a layout with a binding changes this number.
        assertEquals(22, classes.size)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        for (type in classes) {
            // The static inflate(LayoutInflater, ViewGroup, boolean) is found by reflection;
            // passing false means the parent only supplies layout params and nothing is attached.
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val binding = inflate.invoke(null, inflater, parent, false)!!
            assertNotNull(type.simpleName, (binding as ViewBinding).root)
            assertAllViews(binding)
            if (binding is ViewDataBinding) {
                // A data-binding class is the declared type, while the object created at runtime
                // is its generated Impl subclass.
                assertEquals(type.simpleName + "Impl", binding.javaClass.simpleName)
                assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            }
        }
    }

    @Test
    fun dataBindingLayoutsComeBackAsTheirImplBoundToTheRoot() {
        // Each layout is paired with the Impl class name it must produce.
        for ((layout, impl) in listOf(
            R.layout.choose_avatar to "ChooseAvatarBindingImpl",
            R.layout.dialog_rating_app to "DialogRatingAppBindingImpl",
            R.layout.dialog_set_wallpaper to "DialogSetWallpaperBindingImpl"
        )) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertEquals(impl, binding.javaClass.simpleName)
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // bind on a root that already has a binding must return that same object, not create a
            // second one.
            assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))
        }
    }
}
