package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The mapper a data binding build would generate. Layout {@code activity_foo} is bound by
 * {@code <package>.databinding.ActivityFooBindingImpl}: each view its static id map names is looked up
 * in the root and handed to the Impl's constructor in map order. An included layout's binding is
 * made the same way from the included root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] PACKAGES = {"flc.ast", "com.valtaza.usersysui.lib", "com.valtaza.camera.kit"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder type = new StringBuilder();
        for (String part : name.split("_")) {
            type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : PACKAGES) {
            try {
                return bind(Class.forName(pkg + ".databinding." + type + "BindingImpl"), component, root);
            } catch (ClassNotFoundException e) {
                // not in this package, try the next
            }
        }
        return null;
    }

    private ViewDataBinding bind(Class<?> impl, DataBindingComponent component, View root) {
        try {
            SparseIntArray ids = new SparseIntArray();
            for (Field field : impl.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                    field.setAccessible(true);
                    ids = (SparseIntArray) field.get(null);
                }
            }
            Constructor<?> constructor = impl.getConstructors()[0];
            Class<?>[] types = constructor.getParameterTypes();
            Object[] args = new Object[types.length];
            // The component goes where the constructor takes it (mostly first), the root into the
            // first view parameter, and the views after it in slot order.
            // A slot the id map leaves out (an include, a view without an id) is found by its
            // tag "binding_<slot>"; slots past the constructor's views are not bound.
            int slot = -1;
            for (int index = 0; index < types.length; index++) {
                if (types[index] == DataBindingComponent.class) {
                    args[index] = component;
                    continue;
                }
                if (++slot == 0) {
                    args[index] = root;
                    continue;
                }
                int at = ids.indexOfValue(slot);
                View view = at >= 0 ? root.findViewById(ids.keyAt(at)) : root.findViewWithTag("binding_" + slot);
                if (ViewDataBinding.class.isAssignableFrom(types[index])) {
                    args[index] = view == null ? null : bind(Class.forName(types[index].getName() + "Impl"), component, view);
                } else {
                    args[index] = view;
                }
            }
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + impl.getName(), e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] roots, int layoutId) {
        return getDataBinder(component, roots[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
