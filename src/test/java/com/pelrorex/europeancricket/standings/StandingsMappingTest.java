/*
 * Plain JUnit test of GetStandingsListingData. A hand-written standings response goes through a
 * stubbed API on immediate schedulers, and the flattened rows are checked. Each row is reduced to
 * its view type and a name, so titles (200), headings (201) and team rows (202) can be compared in
 * order as one list.
 */
package com.pelrorex.europeancricket.standings;

import static com.pelrorex.europeancricket.AppTestSupport.apiAnswering;
import static com.pelrorex.europeancricket.AppTestSupport.immediateSchedulers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.pelrorex.europeancricket.networkApiCoreLogic.GetStandingsListingData;
import com.pelrorex.europeancricket.repository.DataManager;
import com.pelrorex.europeancricket.repository.models.apiModels.standingsListingModel.StandingsListingResponseModel;
import com.pelrorex.europeancricket.repository.models.customMappedModels.standingsListingCustomModel.StandingsListingCustomItemModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The rule the standings table rests on: stages, groups and teams flattened into titled tables. */
public class StandingsMappingTest {

    @Test
    public void namedGroupsOfAStageWithSeveralGetTitlesAndEveryGroupItsHeading() {
        // The first stage has two groups, one named "A" and one with an empty name whose only
        // entity is null. The second stage has a single group, "Final", with no entities.
        String answer = "{\"standings\": {\"stages\": {\"stage\": ["
            + "{\"group\": [{\"name\": \"A\", \"entities\": {\"entity\": [{\"position\": \"1\", \"id\": \"1101\", \"name\": \"Vienna Vikings\","
            + " \"sport_specific_keys\": {\"events_played\": \"2\", \"wins\": \"2\", \"lost\": \"0\", \"no_result\": \"0\", \"points\": \"4\","
            + " \"net_run_rate\": \"+0.703\"}}]}}, {\"name\": \"\", \"entities\": {\"entity\": [null]}}]},"
            + " {\"group\": [{\"name\": \"Final\"}]}]}}}";
        // Fetches and activates first, so the config that DataManager reads holds activated
        // values.
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activateFetched();
        List<String> urls = new ArrayList<>();
        // urls records every URL the stub API is asked for. blockingFirst takes the first emitted
        // list, which the immediate schedulers produce on the test thread.
        List<StandingsListingCustomItemModel> rows = new GetStandingsListingData(new DataManager(FirebaseRemoteConfig.getInstance()),
            apiAnswering(new Gson().fromJson(answer, StandingsListingResponseModel.class), urls), immediateSchedulers())
            .getStandingsFixturesData(1001).blockingFirst();
        assertTrue(urls.get(0).endsWith("/standings?tournament_id=1001"));

        List<String> shape = new ArrayList<>();
        for (StandingsListingCustomItemModel row : rows) {
            shape.add(row.getViewType() + " " + (row.getViewType() == 202 ? row.getTeamName() : row.getGroupName()));
        }
        // Trace: stage one, group A gives 200 "Group A", 201 and 202 Vienna Vikings. The
        // empty-named group gives 201, then 202 for its null entity, which has no name. Stage
        // two's Final group has no entities and gives only 201.
        assertEquals(Arrays.asList("200 Group A", "201 ", "202 Vienna Vikings", "201 ", "202 ", "201 "), shape);
        StandingsListingCustomItemModel team = rows.get(2);
        assertEquals(Arrays.asList("1", "2", "2", "0", "0", "4", "+0.703"), Arrays.asList(team.getTablePosition(), team.getMatchesPlayed(),
            team.getMatchesWon(), team.getMatchesLost(), team.getMatchesNoResult(), team.getTotalPoints(), team.getNetRunRate()));
        // The flag URL is built from the team id 1101.
        assertTrue(team.getTeamFlagUrl().endsWith("/images/teams/1101.png"));
        // The row from the null entity gets an empty flag URL instead of one built from an id.
        assertEquals("", rows.get(4).getTeamFlagUrl());
    }
}
