/*
 * Describes navigation from the collections report screen to the receipt preview.
 * actionToReciboPreview builds an ActionToReciboPreview holding reciboId and share. Through the
 * NavDirections contract, getActionId names the navigation action and getArguments supplies the
 * Bundle. Its keys are the ones CobranzasReciboPreviewArgs.fromBundle requires on the receiving
 * side, so renaming a key in only one class makes fromBundle throw.
 */
package app.collections;

import android.os.Bundle;

import com.fenmelor.masuno.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class CobranzasReportesFragmentDirections {
    public static ActionToReciboPreview actionToReciboPreview(final long reciboId, final boolean share) {
        return new ActionToReciboPreview(reciboId, share);
    }

    public static class ActionToReciboPreview implements NavDirections {
        public final HashMap values;

        public ActionToReciboPreview(final long reciboId, final boolean share) {
            // The constructor always fills both keys, so the containsKey checks in getArguments
            // and equals pass for every instance built here.
            values = new HashMap();
            values.put("reciboId", reciboId);
            values.put("share", share);
        }

        @Override
        public int getActionId() {
            return R.id.action_cobranzasReportesFragment_to_cobranzasReporteReciboPreview;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built from the map on each call, so a change made to values shows up
            // in the next call.
            Bundle result = new Bundle();
            if (values.containsKey("reciboId")) {
                long reciboId = (Long) values.get("reciboId");
                result.putLong("reciboId", reciboId);
            }
            if (values.containsKey("share")) {
                boolean share = (Boolean) values.get("share");
                result.putBoolean("share", share);
            }
            return result;
        }

        public long getReciboId() {
            return (Long) values.get("reciboId");
        }

        public boolean isShare() {
            return (Boolean) values.get("share");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToReciboPreview that = (ActionToReciboPreview) object;
            if (values.containsKey("reciboId") != that.values.containsKey("reciboId")) {
                return false;
            }
            if (getReciboId() != that.getReciboId()) {
                return false;
            }
            if (values.containsKey("share") != that.values.containsKey("share")) {
                return false;
            }
            if (isShare() != that.isShare()) {
                return false;
            }
            // Equal arguments are not enough; the action ids must also match, and here the id is a
            // fixed resource constant.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (int) (getReciboId() ^ (getReciboId() >>> 32));
            result = 31 * result + (isShare() ? 1 : 0);
            // The action id is mixed in last, covering the same three values that equals compares.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCobranzasReportesFragmentToCobranzasReporteReciboPreview(actionId=" + getActionId() + "){"
                    + "reciboId=" + getReciboId()
                    + ", share=" + isShare()
                    + "}";
        }
    }
}
