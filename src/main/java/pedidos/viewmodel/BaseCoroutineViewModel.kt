package pedidos.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Definimos BaseCoroutineViewModel como clase abstracta.
abstract class BaseCoroutineViewModel : BaseViewModel() {
    // ---------------------------------------------------------
    // Definición de CoroutineScope con SupervisorJob
    // ---------------------------------------------------------
    // Con SupervisorJob, si falla una coroutine hija,
    // no se cancelan necesariamente todas las demás.
    private val job = SupervisorJob()

    // Definimos el scope para usar en nuestras coroutines.
    // Este scope está atado al ciclo de vida del ViewModel.
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)// Dispatchers.Main ejecuta las coroutines en el hilo principal,
    // aunque también se puede cambiar el dispatcher según necesidad.

    // -----------------------------------------------------------------------------
    // onCleared: Este método se llama cuando el ViewModel está a punto de ser destruido.
    //
    // Lo usamos para cancelar todas las coroutines atadas al 'job', evitando que sigan
    // ejecutándose después de la muerte del ViewModel.
    //
    // Esto es esencial para liberar recursos y evitar fugas de memoria.
    // -----------------------------------------------------------------------------
    override fun onCleared() {
        // Llamamos a la implementación base.
        super.onCleared()

        // Cancelamos el 'job', lo que automáticamente cancela todas las coroutines
        // que fueron lanzadas usando 'scope'.
        job.cancel()
    }

}
