/*
 * Dagger Android subcomponent that injects a ListaPedidosGVentasFragment; its nested Builder is
 * the factory for that injector.
 */
package di.subcomponents;

import com.fenmelor.pic.gestionventas.listapedidos.ui.ListaPedidosGVentasFragment;

import dagger.android.AndroidInjector;

public interface ListaPedidosGVentasFragmentSubcomponent extends AndroidInjector<ListaPedidosGVentasFragment> {

    interface Builder extends AndroidInjector.Factory<ListaPedidosGVentasFragment> {

    }

}
