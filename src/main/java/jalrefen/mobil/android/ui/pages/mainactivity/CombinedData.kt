/*
 * Returns the two responses unchanged as a pair, with the pantene response first and the super app
 * settings second.
 */
package jalrefen.mobil.android.ui.pages.mainactivity

import jalrefen.mobil.data.response.pantene.PanteneResponse
import jalrefen.mobil.data.response.superapp.SuperAppSettingsResponse

suspend fun combinedData(
    pantene: PanteneResponse,
    superApp: SuperAppSettingsResponse
): Pair<PanteneResponse, SuperAppSettingsResponse> {

    return Pair(pantene, superApp)
}
