package jalrefen.mobil.android.ui.pages.egazete

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * A newspaper whose download started has been stored in the Room table under this row id.
 */
internal object InsertNewspapersCollector : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        Log.d("InsertNewspapers", "stored newspaper row $value")
    }
}
