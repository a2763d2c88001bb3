/*
 * Serves suggested-order articles to ArticleValidator callers by forwarding each call. Remote
 * lists come from AxPicService by client, local rows come from EvlaRixDao by client code, and
 * inserts go to the DAO.
 */
package app.evlarix

import app.articulo.service.ArticleValidator
import app.draderen.EvlaRixDao
import app.suggestions.ArticuloSugeridoOrdenGroup
import com.fenmelor.pic.model.ArticuloSugeridoOrdenEntity
import com.fenmelor.pic.services.AxPicService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class EvlaRixRepositoryImpl @Inject constructor(
    private val articuloSugeridoOrdenDAO: EvlaRixDao,
    private val axPicService: AxPicService
) : ArticleValidator {

    override suspend fun fetchRemoteArticulos(client: String): Response<List<ArticuloSugeridoOrdenGroup>> =
        axPicService.getArticulosSugeridosOrden(client)

    override suspend fun getLocalArticulos(pdvId: String): List<ArticuloSugeridoOrdenEntity> =
        articuloSugeridoOrdenDAO.findByClientCode(pdvId)

    /**
     * Only clears every local row and fetches nothing, so rows come back only through
     * insertArticulo.
     */
    override suspend fun sync() {
        articuloSugeridoOrdenDAO.deleteAll()
    }

    override suspend fun insertArticulo(entity: ArticuloSugeridoOrdenEntity) =
        articuloSugeridoOrdenDAO.save(entity)
}
