// Stands for the merged initializer lambdas of the view-model factories; kind 3 builds the brew form's
// BrewViewModel from the extras its screen is given (app.renroza.ScreenExtras).
package compat.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.brews.query.BrewViewModel;
import app.renroza.ScreenExtras;

public final class ViewModelInitializerLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ViewModelInitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        CreationExtras extras = (CreationExtras) p1;
        // No brew id means a new brew.
        return new BrewViewModel(extras.get(ScreenExtras.REPOSITORY), extras.get(ScreenExtras.COFFEE_ID),
                extras.get(ScreenExtras.BREW_ID));
    }
}
