/*
 * Dagger Android subcomponent that injects a DetalleListaPedidosGVFragment; its nested Builder is
 * the factory for that injector.
 */
package di.subcomponents;

import com.fenmelor.pic.gestionventas.listapedidos.ui.DetalleListaPedidosGVFragment;

import dagger.android.AndroidInjector;

public interface DetalleListaPedidosGVFragmentSubcomponent extends AndroidInjector<DetalleListaPedidosGVFragment> {

    interface Builder extends AndroidInjector.Factory<DetalleListaPedidosGVFragment> {

    }

}
