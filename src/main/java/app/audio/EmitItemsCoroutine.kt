/*
 * Hands the stored items and a scope to the shared initializer runner.
 */
package app.audio

class EmitItemsCoroutine(val items: List<*>) {

    suspend operator fun invoke(scope: InitializerScope) {
        InitializerRunner.run(InitializerRunnerHolder.runner, items, scope)
    }

}
