// Stands for kotlin stdlib facade functions: e is Result.throwOnFailure.
package P1;

public final class a_2 {
    private a_2() {
    }

    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
