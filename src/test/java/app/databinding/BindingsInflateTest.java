/*
 * Inflates each listed layout through DataBindingUtil and checks four things about the binding it
 * returns. It must have the expected class and be tagged on its root. Every instance View field
 * must be set. After executing, no bindings may be pending. Layouts and binding classes are paired
 * in an Object array and checked in one loop, with the binding's class name as each assertion's
 * message.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Inflates representative layouts through DataBindingUtil and the app's DataBinderMapperImpl: each gives its
 * binding class, bound to its root, with every view field of the binding (and its bases) filled.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void layoutsInflateIntoTheirBindingsWithEveryView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row pairs a layout id with the binding class it must inflate into.
        Object[][] layouts = {
                {R.layout.activity_fespli_main, MainActivityBinding.class},
                {R.layout.fragment_user_registration, RegistrationFormBinding.class},
                {R.layout.fragment_timetable, TimetableBinding2.class},
                {R.layout.fragment_ticket_bundle, TicketBundleBinding.class},
                {R.layout.fragment_merch_detail, MerchDetailBinding.class},
        };
        for (Object[] layout : layouts) {
            // A FrameLayout is passed as parent with attach false, so the root is inflated against
            // a parent without being added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), (Integer) layout[0],
                    new FrameLayout(activity), false);
            String name = ((Class<?>) layout[1]).getSimpleName();
            assertNotNull(name, binding);
            assertSame(name, layout[1], binding.getClass());
            // The root's dataBinding tag must hold this same binding object.
            assertSame(name, binding, binding.getRoot().getTag(R.id.dataBinding));
            int views = 0;
            // Walks from the binding class up to, but not including, ViewDataBinding, so View
            // fields declared in generated base classes are checked too.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // Binding fields may be non-public; setAccessible lets them be read.
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                        views++;
                    }
                }
            }
            // At least one view field must be found, so a binding with none cannot pass vacuously.
            assertTrue(name, views > 0);
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
    }
}
