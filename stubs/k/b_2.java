// Stands for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder: a is addInitializer, b is build.
package k;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.reflect.KClass;

public final class b_2 {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    // The int is the id the optimiser gave the merged builder lambda; it selects nothing here.
    public b_2(int id) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(KClass modelClass, kotlin.jvm.functions.Function1 initializer) {
        builder.addInitializer(modelClass, initializer);
    }

    public k1.d_2 b() {
        final ViewModelProvider.Factory factory = builder.build();
        return new k1.d_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
