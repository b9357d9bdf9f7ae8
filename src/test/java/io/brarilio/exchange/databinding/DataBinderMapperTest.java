/*
 * Checks that data binding resolves each listed layout, including one from the share library, to
 * its generated binding implementation. For each binding it also checks that every public View
 * field holds a view of its declared type that lies inside the inflated root. A second test checks
 * that bind refuses a root without a layout tag, and also a root tagged for another layout.
 * Layouts are inflated through a themed inflater.
 */
package io.brarilio.exchange.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.brarilio.exchange.R;

/** DataBindingUtil reaches each layout's generated binding through the app's mapper (and the share library's). */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Wrapping the application in the app theme lets layouts that read theme attributes inflate
     * under Robolectric.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatesEachKindIntoItsBindingWithEveryViewBound() throws Exception {
        check(R.layout.activity_main, ActivityMainBinding.class);
        check(R.layout.fragment_trade_frame, FragmentTradeFrameBinding.class);
        check(R.layout.fragment_new_pwd, FragmentNewPwdBinding.class);
        check(R.layout.item_push_send, ItemPushSendBinding.class);
        check(R.layout.window_keyboard_amount, WindowKeyboardAmountBinding.class);
        check(com.github.talmetra.share.R.layout.window_share,
                com.github.talmetra.share.databinding.WindowShareBinding.class);
    }

    private void check(int layoutId, Class<? extends ViewDataBinding> bindingClass) throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // The generated implementation's name is the binding class name plus "Impl"; the exact
        // name check catches a mapper that returns another layout's binding.
        assertEquals(bindingClass.getName() + "Impl", binding.getClass().getName());
        View root = binding.getRoot();
        for (Field field : bindingClass.getDeclaredFields()) {
            // Only public fields whose type is View or a subclass are checked; all other fields
            // are skipped.
            if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            Object view = field.get(binding);
            assertNotNull(bindingClass.getSimpleName() + "." + field.getName(), view);
            assertTrue(field.getName(), field.getType().isInstance(view));
            // Fails if a field holds a view from outside the inflated hierarchy.
            assertTrue(field.getName() + " is in the layout", isInside((View) view, root));
        }
    }

    /**
     * Walks up the parents until it reaches root or a parent that is not a View, such as null, and
     * returns true only if it reached root; passing root itself returns true at once.
     */
    private static boolean isInside(View view, View root) {
        Object v = view;
        while (v instanceof View && v != root) {
            v = ((View) v).getParent();
        }
        return v == root;
    }

    @Test
    public void refusesARootWithoutItsLayoutTag() {
        FrameLayout untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            // An untagged root fails with a RuntimeException before any check of the layout name.
            WindowLoadingBinding.bind(untagged);
            fail("an untagged root was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag from another layout gets past the tag check but fails the layout-name check with
        // an IllegalArgumentException that names both layouts.
        untagged.setTag("layout/window_password_0");
        try {
            WindowLoadingBinding.bind(untagged);
            fail("another layout's root was bound");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for window_loading is invalid. Received: layout/window_password_0", e.getMessage());
        }
    }
}
