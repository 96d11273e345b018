package com.pelrorex.europeancricket.home;

import static com.pelrorex.europeancricket.AppTestSupport.apiAnswering;
import static com.pelrorex.europeancricket.AppTestSupport.immediateSchedulers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetHomeLayoutBuilderData;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetTournamentLayoutBuilderData;
import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.apiInterface.ApiSkeleton;
import com.pelrorex.europeancricket.repository.models.apiModels.layoutBuilderModel.LayoutBuilderResponseModel;
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.LayoutBuilderCustomItemModel;
import com.pelrorex.europeancricket.repository.models.customMappedModels.layoutBuilderCustomModel.layoutBuilderContainerData.UnknownWidgetContainerData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The rules both layout-builder mappers place widgets by: each page's own type numbers, the unknown widget for the rest. */
public class LayoutBuilderMappingTest {

    /** Key events, fixtures with neither the top nor the bottom position, a widget without meta info, live fixtures. */
    private static final String PAGE = "{\"content\": {\"widgets\": ["
        + "{\"slno\": 1, \"component_id\": \"211\", \"meta_info\": {\"widget_layout\": \"app_widget_layout_1\"}},"
        + "{\"slno\": 2, \"component_id\": \"211\", \"meta_info\": {\"widget_layout\": \"app_widget_layout_3\"}},"
        + "{\"slno\": 3, \"component_id\": \"211\"},"
        + "{\"slno\": 4, \"component_id\": \"211\", \"meta_info\": {\"widget_layout\": \"app_widget_layout_2\"}}]}}";

    private static List<Integer> types(List<LayoutBuilderCustomItemModel> widgets) {
        List<Integer> types = new ArrayList<>();
        for (LayoutBuilderCustomItemModel widget : widgets) {
            types.add(widget.getWidgetType());
            // The unknown container goes with the unknown type, and only with it.
            assertTrue(widget.getWidgetType() != -1 ^ widget.getWidgetData() instanceof UnknownWidgetContainerData);
        }
        return types;
    }

    @Test
    public void eachPageNumbersTheWidgetsItKnowsAndTheRestAreUnknown() {
        DataManager dataManager = new DataManager(FirebaseRemoteConfig.getInstance());
        ApiSkeleton api = apiAnswering(new Gson().fromJson(PAGE, LayoutBuilderResponseModel.class), new ArrayList<>());
        // Home: key events 1, live fixtures 2; a tournament page has no key events and numbers live fixtures 1.
        assertEquals(Arrays.asList(1, -1, -1, 2), types(new GetHomeLayoutBuilderData(dataManager, api, immediateSchedulers())
            .getLayoutBuilderListingData().blockingFirst()));
        assertEquals(Arrays.asList(-1, -1, -1, 1), types(new GetTournamentLayoutBuilderData(dataManager, api, immediateSchedulers())
            .getTournamentLayoutBuilderListingData("ecl-2022").blockingFirst()));
    }
}
