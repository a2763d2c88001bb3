package com.fenmelor.pic.domain.dorvetia

import app.cache.SesionCache
import app.cache.SyncManager
import app.scouting.DorveTiaRepository
import com.fenmelor.masuno.R
import com.fenmelor.pic.data.repositories.AnswerRepository
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity
import com.fenmelor.pic.util.enums.CondIvaEnum
import com.fenmelor.pic.util.enums.EstadoClienteEnum
import com.fenmelor.pic.dorvetia.adapter.ClientScoutingItem
import id.Resource
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dispatches each DorveTiaCommand to its handler and reports every outcome through
 * resultLiveData as a Resource wrapping a DorveTiaResult.
 */
class CRUDDorveTiaUseCase @Inject constructor(
    private val dorveTiaRepository: DorveTiaRepository,
    private val clientRepository: ClienteRepositoryImpl,
    private val answerRepository: AnswerRepository,
    private val actualizacionDatosController: SyncManager,
    private val cacheCtrl: SesionCache
) : UseCase<DorveTiaCommand, Resource<DorveTiaResult>>() {

    override fun execute(parameters: DorveTiaCommand) {
        when (parameters) {
            is DorveTiaCommand.AddDorveTiaRequest -> addBasicClient(
                parameters
            )
            is DorveTiaCommand.EditDorveTiaRequest -> editBasicClient(
                parameters
            )
            is DorveTiaCommand.ClientDetailRequest -> deleteDorveTia(
                parameters
            )
            is DorveTiaCommand.SurveyRequest -> deleteAll(parameters)
        }
    }

    /*** Se encarga de crear una nuevo cliente básico.
     * Además, inserta el nuevo cliente en la mundo y lo retorna en un objeto de tipo ClientScoutingItem.*/
    private fun addBasicClient(req: DorveTiaCommand.AddDorveTiaRequest) {
        // Posted synchronously on the calling thread before the coroutine starts, so observers
        // reset any previous result first.
        resultLiveData.value = Resource(DorveTiaResult.DorveTiaIdle)
        req.coroutineScope.launch {
            withContext(req.dispatcher) {
                try {
                    // Crear el cliente como Obj de mundo para que aparezca en lista de clientes
                    val newClient = Cliente().apply {
                        this.codigo = req.clientCode
                        this.nombre = req.name
                        this.direccion = req.address
                        this.cuit = req.cuit
                        // GPS is stored as "latitude;longitude", e.g. latitude -34.6 and longitude
                        // -58.4 give "-34.6;-58.4".
                        this.gps = "${req.latitude};${req.longitude}"
                        this.estado = EstadoClienteEnum.ACTIVO.value
                        // esAltaQuavolin also marks it as created through scouting, as distinct
                        // from other app-created clients.
                        this.esAlta = true // Identifica al Obj como un cliente creado desde la app
                        this.esAltaQuavolin = true
                        this.condicionIVA = CondIvaEnum.CFINAL.smallDescription
                        // The code is flagged as temporal because it is assigned on the device.
                        this.tipoCodigo = "temporal"
                    }
                    clientRepository.isClientActive(newClient)
                    // Reload so the new client appears in the client list right away.
                    actualizacionDatosController.loadVentaData()

                    // Crear el registro en la tabla dorvetia para mantener la lógica
                    val date = Calendar.getInstance().time
                    val dorveTia = DorveTiaEntity(
                        req.clientCode,
                        req.name,
                        req.address,
                        req.cuit,
                        req.latitude,
                        req.longitude,
                        date
                    )
                    dorveTiaRepository.insertDorveTia(dorveTia)
                    val dorveTiaItem = ClientScoutingItem(
                        req.clientCode,
                        req.name,
                        req.address,
                        req.cuit,
                        req.latitude,
                        req.longitude,
                        date,
                        isCompleted = false,
                        false
                    )
                    resultLiveData.postValue(
                        Resource(
                            DorveTiaResult.AddDorveTiaSuccess(
                                true,
                                dorveTiaItem
                            )
                        ))
                } catch (exception: Exception) {
                    // exception.message may be null; toString() then yields the text "null"
                    // instead of failing.
                    resultLiveData.postValue(
                        Resource(DorveTiaResult.AddDorveTiaFailed(exception.message.toString())))
                }
            }
        }
    }

    /***Se encarga de actualizar los datos del cliente básico. Se actualiza en 3 lados dorvetia y
     * en la tabla answer para que coincida con lo que se le muestra al usuario*/
    private fun editBasicClient(req: DorveTiaCommand.EditDorveTiaRequest) {
        req.coroutineScope.launch {
            withContext(req.dispatcher) {
                try {
                    // 1. Buscar el cliente
                    val cliente = cacheCtrl.findCliente(req.clientCode)

                    // 2. Buscar el registro en DorveTia
                    val dorveTia =
                        dorveTiaRepository.findDorveTia(req.clientCode)

                    // Without a dorvetia record, nothing is changed: the cliente and the
                    // answers stay untouched and only the failure is reported.
                    if (dorveTia == null) {
                        val error = MyApp.getInstance()
                            .getString(R.string.no_exists_client_scouting_editing)
                        resultLiveData.postValue(
                            Resource(DorveTiaResult.EditDorveTiaFailed(error)))
                        // This returns from the withContext block only, which ends the launched
                        // coroutine, so no success value is posted afterwards.
                        return@withContext
                    }

                    // Actualizar datos básicos en DorveTia
                    dorveTia.name = req.newName
                    dorveTia.address = req.newAddress
                    dorveTia.cuit = req.newCuit

                    // Guardar cambios en DorveTia
                    dorveTia.save()

                    // Actualizar el cliente en el mundo (para que aparezca en la lista)
                    if (cliente != null) {
                        cliente.nombre = req.newName
                        cliente.direccion = req.newAddress
                        cliente.cuit = req.newCuit
                        cliente.save()
                        // Reloading the sales data makes the client list show the new name,
                        // address and cuit.
                        actualizacionDatosController.loadVentaData()
                    }

                    // 4. Buscar las respuestas y actualizar las que coinciden con los valores anteriores
                    val nameAnswer = answerRepository.getAnswer(
                        req.clientCode,
                        req.oldName ?: ""
                    )

                    val addressAnswer = answerRepository.getAnswer(
                        req.clientCode,
                        req.oldAddress ?: ""
                    )

                    val cuitAnswer =
                        answerRepository.getAnswer(
                            req.clientCode,
                            req.oldCuit ?: "",
                        )

                    // Actualizar respuestas que coinciden y marcarlas como no enviadas
                    nameAnswer?.apply {
                        text = req.newName
                        // Resetting flagEnviado and setting isReadyToSend queue the edited answer
                        // to be sent again, even if it had already gone out.
                        flagEnviado = 0
                        isReadyToSend = true
                        save()
                    }

                    addressAnswer?.apply {
                        text = req.newAddress
                        flagEnviado = 0
                        isReadyToSend = true
                        save()
                    }

                    cuitAnswer?.apply {
                        text = req.newCuit
                        flagEnviado = 0
                        isReadyToSend = true
                        save()
                    }

                    // Reload after all three saves so the cached answers reflect the new texts.
                    actualizacionDatosController.loadAnswers()

                    // Crear el objeto de resultado
                    val dorveTiaItem = ClientScoutingItem(
                        req.clientCode,
                        req.newName,
                        req.newAddress,
                        req.newCuit,
                        dorveTia.latitude,
                        dorveTia.longitude,
                        dorveTia.date,
                        false,
                        false
                    )

                    resultLiveData.postValue(
                        Resource(
                            DorveTiaResult.EditDorveTiaSuccess(
                                true,
                                dorveTiaItem
                            )
                        ))
                } catch (e: Exception) {
                    resultLiveData.postValue(
                        Resource(DorveTiaResult.EditDorveTiaFailed(e.message.toString())))
                }
            }
        }
    }

    /*** Lanza la sincronización de dorvetia y el borrado
     * de todas las respuestas de la encuesta en la tabla Answer*/
    private fun deleteAll(request: DorveTiaCommand.SurveyRequest) {
        // Loading is posted before the coroutine starts, so the screen can show progress until
        // DeleteAllResult arrives.
        resultLiveData.value = Resource(DorveTiaResult.DorveTiaLoading)
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                onDeleteAll(request.surveyCode)
            }
        }
    }

    /*** Sincroniza los registros de la tabla dorvetia
     * y borra las respuestas de la encuesta de la tabla Answer*/
    private suspend fun onDeleteAll(surveyCode: String) {
        try {
            // Sync runs before the answers are deleted, so if it throws, the survey answers stay
            // in place and the catch reports the error message.
            dorveTiaRepository.sync()

            // Eliminar todas las respuestas de esta encuesta
            answerRepository.clearAnswers(surveyCode)
            actualizacionDatosController.loadAnswers()

            resultLiveData.postValue(Resource(DorveTiaResult.DeleteAllResult(true)))
        } catch (error: Exception) {
            resultLiveData.postValue(
                Resource(
                    DorveTiaResult.DeleteAllResult(
                        false,
                        error.message.toString()
                    )
                ))
        }
    }

    /*** Se encarga de borrar el cliente básico y las respuestas asociadas a ese cliente.
     * No borra el cliente creado en la tabla my world.*/
    private fun deleteDorveTia(req: DorveTiaCommand.ClientDetailRequest) {
        // Empty is posted first so a previous delete result is not re-delivered to observers.
        resultLiveData.value = Resource(DorveTiaResult.DorveTiaEmpty)
        req.coroutineScope.launch {
            withContext(req.dispatcher) {
                onDeleteDorveTia(req)
            }
        }
    }

    /*** Borra el registro de la tabla dorvetia
     * y las respuestas asociadas a este cliente de la tabla Answer*/
    private suspend fun onDeleteDorveTia(req: DorveTiaCommand.ClientDetailRequest) {
        try {
            // The record is read before the answers are deleted so its name can go into the
            // result; if no record exists, clientName is null and the deletion still proceeds.
            val dorveTia = dorveTiaRepository.findDorveTia(req.clientCode)

            dorveTiaRepository.getScoutingStatus(req.clientCode)

            // Only the Answer rows for this client are removed here; the Cliente created in
            // addBasicClient is left as it is.
            answerRepository.removeAnswers(req.clientCode)
            actualizacionDatosController.loadAnswers()

            resultLiveData.postValue(
                Resource(
                    DorveTiaResult.DeleteDorveTiaResult(
                        true,
                        clientNameDeleted = dorveTia?.name
                    )
                ))
        } catch (error: Exception) {
            resultLiveData.postValue(
                Resource(
                    DorveTiaResult.DeleteDorveTiaResult(
                        success = false,
                        errorMsg = error.message.toString()
                    )
                ))
        }
    }
}
